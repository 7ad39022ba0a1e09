// Stand-in for the host: a speech bubble over the player or a monster.
package com.megacrit.cardcrawl.vfx;

public class SpeechBubble extends AbstractGameEffect {
    private final String msg;
    private final boolean isPlayer;

    public SpeechBubble(float x, float y, float duration, String msg, boolean isPlayer) {
        this.msg = msg;
        this.isPlayer = isPlayer;
    }

    @Override
    public String text() {
        return (isPlayer ? "player says: " : "monster says: ") + msg;
    }
}
