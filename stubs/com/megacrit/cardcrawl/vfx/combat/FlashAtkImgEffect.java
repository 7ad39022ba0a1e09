// Stand-in for the host: a hit's flash; nothing is drawn.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class FlashAtkImgEffect extends AbstractGameEffect {
    public FlashAtkImgEffect(float x, float y, AbstractGameAction.AttackEffect effect) {
    }
}
