/*
 * Drives a frame-by-frame idle animation for the player from static state. initAnimations loads
 * each frame's texture once, getDelta accumulates elapsed milliseconds, and getNextTexture swaps
 * player.img when the current frame has been shown long enough. getDelta must be called each frame
 * for delta to grow, and initAnimations must run first or the textures handed to the player are
 * null.
 */
package melretra.anim;

import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.helpers.ImageMaster;

public class AnimQueue {
    public static long last_time = -1, delta = 0;
    public static int idle_anim_index =0;
    /**
     * Frames go from 1 up to 7 and back down to 2, so the cycle loops smoothly, with 100 ms per
     * frame.
     */
    public static final AnimationGroup[] idleAnimationQueue = {
            new AnimationGroup("img/charAnim/10001.png",100),
            new AnimationGroup("img/charAnim/10002.png",100),
            new AnimationGroup("img/charAnim/10003.png", 100),
            new AnimationGroup("img/charAnim/10004.png",100),
            new AnimationGroup("img/charAnim/10005.png",100),
            new AnimationGroup("img/charAnim/10006.png",100),
            new AnimationGroup("img/charAnim/10007.png",100),
            new AnimationGroup("img/charAnim/10006.png",100),
            new AnimationGroup("img/charAnim/10005.png",100),
            new AnimationGroup("img/charAnim/10004.png",100),
            new AnimationGroup("img/charAnim/10003.png",100),
            new AnimationGroup("img/charAnim/10002.png",100)
    };

    public static void initAnimations(){
        for(AnimationGroup elem : idleAnimationQueue){
            elem.tex = ImageMaster.loadImage(elem.animPath);
        }
    }
    public static int getDelta(){
        // The first call only records the clock and reports zero elapsed time.
        if(last_time < 0){
            last_time = System.nanoTime();
            return 0;
        }
        long time = System.nanoTime();
        // Converts nanoseconds to whole milliseconds, dropping the remainder on each call.
        int returndelta = (int)((time-last_time)/1000000);
        delta += returndelta;
        last_time = time;
        return returndelta;
    }
    public static void getNextTexture(AbstractPlayer player){
        //stop animating once the corpse image is shown
        if (player.img == player.corpseImg){
            return;
        }
        if(delta >= idleAnimationQueue[idle_anim_index].timeDelta){
            // Resetting to zero discards any overshoot, and the modulo wraps index 11 back to 0.
            delta = 0;
            idle_anim_index = (idle_anim_index+1)%idleAnimationQueue.length;
            player.img= idleAnimationQueue[idle_anim_index].tex;
        }

    }

}
