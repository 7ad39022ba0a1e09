// Stand-in for the host: the game's Draw Down power: draws that many fewer cards next turn.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DrawDownPower extends AbstractPower {
    public static final String POWER_ID = "Draw Down";

    public DrawDownPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Draw Down", owner, amount, PowerType.DEBUFF);
    }

    /** The turn's draw was cut by the amount (see the host's turn start); then it goes. */
    @Override
    public void atStartOfTurnPostDraw() {
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
    }
}
