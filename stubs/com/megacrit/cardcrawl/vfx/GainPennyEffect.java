// Stand-in for the host: gold flying to the player; nothing is drawn.
package com.megacrit.cardcrawl.vfx;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class GainPennyEffect extends AbstractGameEffect {
    public GainPennyEffect(AbstractCreature owner, float x, float y, float targetX, float targetY, boolean showGainEffect) {
    }
}
