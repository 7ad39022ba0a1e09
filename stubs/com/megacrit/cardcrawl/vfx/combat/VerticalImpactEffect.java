// Stand-in for the host: an impact on a creature; nothing is drawn.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VerticalImpactEffect extends AbstractGameEffect {
    public VerticalImpactEffect(float x, float y) {
    }
}
