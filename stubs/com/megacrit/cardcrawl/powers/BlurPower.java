// Stand-in for the host: the game's Blur power: block is kept at the start of the turn.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class BlurPower extends AbstractPower {
    public static final String POWER_ID = "Blur";

    public BlurPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Blur", owner, amount, PowerType.BUFF);
    }

    /** The turn's block was kept (see the host's turn start); one stack goes. */
    @Override
    public void atStartOfTurn() {
        AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(owner, owner, POWER_ID, 1));
    }
}
