// Stand-in for the host: the game's Shackled power: the lost Strength comes back at the end of the owner's turn.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * Buff here, though the game makes Shackled a debuff.
 */
public class GainStrengthPower extends AbstractPower {
    public static final String POWER_ID = "Shackled";

    public GainStrengthPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Shackled", owner, amount, PowerType.BUFF);
    }

    @Override
    public void atEndOfTurn(boolean isPlayer) {
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(owner, owner, new StrengthPower(owner, amount), amount));
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
    }
}
