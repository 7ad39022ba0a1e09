package melretra.anim;

import com.badlogic.gdx.graphics.Texture;

/**
 * One idle frame: its image path, its display time in milliseconds, and the texture that
 * AnimQueue.initAnimations loads into tex.
 */
public class AnimationGroup {
    public String animPath;
    public int timeDelta;
    public Texture tex;
    public AnimationGroup(String animPath, int timeDelta) {
        this.animPath = animPath;
        this.timeDelta = timeDelta;
    }
}
