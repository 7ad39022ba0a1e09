// Stand-in for the host: adds a visual effect to the game's effect list.
package com.megacrit.cardcrawl.actions.animations;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VFXAction extends AbstractGameAction {
    private final AbstractGameEffect effect;

    public VFXAction(AbstractGameEffect effect) {
        this(null, effect, 0.0F);
    }

    public VFXAction(AbstractCreature source, AbstractGameEffect effect, float duration) {
        this.source = source;
        this.effect = effect;
        this.duration = duration;
    }

    @Override
    public void update() {
        // Done in one update, ignoring duration, which the game's action waits out.
        AbstractDungeon.effectList.add(effect);
        isDone = true;
    }
}
