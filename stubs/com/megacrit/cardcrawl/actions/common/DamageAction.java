// Stand-in for the host: one hit on a target that still stands.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class DamageAction extends AbstractGameAction {
    private final DamageInfo info;

    public DamageAction(AbstractCreature target, DamageInfo info, AttackEffect effect) {
        setValues(target, info.owner, info.output);
        this.info = info;
        this.attackEffect = effect;
        this.actionType = ActionType.DAMAGE;
    }

    public DamageAction(AbstractCreature target, DamageInfo info) {
        this(target, info, AttackEffect.NONE);
    }

    @Override
    public void update() {
        if (target != null && !target.isDeadOrEscaped()) {
            // Hits in the first update, where the game's action first plays the attack effect over
            // its duration.
            target.damage(info);
        }
        isDone = true;
    }
}
