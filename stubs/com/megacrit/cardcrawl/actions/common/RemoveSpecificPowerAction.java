// Stand-in for the host: takes a power off a creature.
package com.megacrit.cardcrawl.actions.common;

import basemod.BaseMod;
import basemod.interfaces.OnPowersModifiedSubscriber;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class RemoveSpecificPowerAction extends AbstractGameAction {
    private final String powerID;

    public RemoveSpecificPowerAction(AbstractCreature target, AbstractCreature source, String powerID) {
        setValues(target, source);
        this.powerID = powerID;
    }

    @Override
    public void update() {
        // The power's onRemove is not called here, as it is in the game.
        if (target.powers.remove(target.getPower(powerID))) {
            BaseMod.publish(OnPowersModifiedSubscriber.class, OnPowersModifiedSubscriber::receivePowersModified);
        }
        isDone = true;
    }
}
