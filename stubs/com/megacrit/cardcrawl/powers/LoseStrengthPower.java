// Stand-in for the host: the game's Flex power, Strength lost at the end of the turn. Its atEndOfTurn is patched.
package com.megacrit.cardcrawl.powers;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * At turn end, queues a Strength loss equal to the stack and then this power's own removal,
 * between the patch hook calls.
 */
public class LoseStrengthPower extends AbstractPower {
    public static final String POWER_ID = "Flex";

    public LoseStrengthPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Flex", owner, amount, PowerType.DEBUFF);
    }

    @Override
    public void atEndOfTurn(boolean isPlayer) {
        Loader.prefix(LoseStrengthPower.class, "atEndOfTurn", this, isPlayer);
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(owner, owner, new StrengthPower(owner, -amount), -amount));
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
        Loader.postfix(LoseStrengthPower.class, "atEndOfTurn", this, isPlayer);
    }
}
