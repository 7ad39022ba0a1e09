// Stand-in for the host: heals a creature, up to its maximum.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class HealAction extends AbstractGameAction {
    public HealAction(AbstractCreature target, AbstractCreature source, int amount) {
        setValues(target, source, amount);
    }

    @Override
    public void update() {
        target.heal(amount);
        isDone = true;
    }
}
