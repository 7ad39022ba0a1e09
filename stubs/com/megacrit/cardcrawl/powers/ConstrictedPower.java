// Stand-in for the host: the game's Constricted power, a plain stack.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class ConstrictedPower extends AbstractPower {
    public static final String POWER_ID = "Constricted";

    /**
     * No end-of-turn damage here, unlike the game's Constricted.
     */
    public ConstrictedPower(AbstractCreature target, AbstractCreature source, int amount) {
        super(POWER_ID, "Constricted", target, amount, PowerType.DEBUFF);
    }
}
