// Stand-in for the host: the game's Intangible power (see AbstractCreature.damage); one stack goes at the end of the turn. Its atEndOfTurn is patched.
package com.megacrit.cardcrawl.powers;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class IntangiblePower extends AbstractPower {
    public static final String POWER_ID = "Intangible";
    private boolean justApplied = false;

    public IntangiblePower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Intangible", owner, amount, PowerType.BUFF);
    }

    /** While justApplied is set, the stacks are spared once; only reflection sets it. */
    @Override
    public void atEndOfTurn(boolean isPlayer) {
        Loader.prefix(IntangiblePower.class, "atEndOfTurn", this, isPlayer);
        if (justApplied) {
            justApplied = false;
        } else {
            AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(owner, owner, POWER_ID, 1));
        }
    }
}
