// Stand-in for the host: the game's Dexterity power: adds to block.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class DexterityPower extends AbstractPower {
    public static final String POWER_ID = "Dexterity";

    public DexterityPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Dexterity", owner, amount, PowerType.BUFF);
    }

    @Override
    public float modifyBlock(float block) {
        // Can go negative here; the game stops block at zero.
        return block + amount;
    }
}
