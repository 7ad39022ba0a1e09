// Stand-in for the host: takes stacks off a power, removing it at 0.
package com.megacrit.cardcrawl.actions.common;

import basemod.BaseMod;
import basemod.interfaces.OnPowersModifiedSubscriber;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class ReducePowerAction extends AbstractGameAction {
    private final String powerID;

    public ReducePowerAction(AbstractCreature target, AbstractCreature source, String powerID, int amount) {
        setValues(target, source, amount);
        this.powerID = powerID;
    }

    @Override
    public void update() {
        AbstractPower p = target.getPower(powerID);
        if (p != null) {
            p.reducePower(amount);
            if (p.amount <= 0) {
                target.powers.remove(p);
            }
            BaseMod.publish(OnPowersModifiedSubscriber.class, OnPowersModifiedSubscriber::receivePowersModified);
        }
        isDone = true;
    }
}
