// Stand-in for the host: an aura around a creature; nothing is drawn.
package com.megacrit.cardcrawl.vfx.combat;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VerticalAuraEffect extends AbstractGameEffect {
    public VerticalAuraEffect(Color color, float x, float y) {
    }
}
