// Stand-in for the host: the game's Burst power, a plain stack.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class BurstPower extends AbstractPower {
    public static final String POWER_ID = "Burst";

    /**
     * No effect on skills here, unlike the game's Burst.
     */
    public BurstPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Burst", owner, amount, PowerType.BUFF);
    }
}
