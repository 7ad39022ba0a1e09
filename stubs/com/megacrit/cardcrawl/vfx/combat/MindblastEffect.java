// Stand-in for the host: a beam from the player; nothing is drawn.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class MindblastEffect extends AbstractGameEffect {
    public MindblastEffect(float x, float y) {
    }
}
