// Stand-in for the host: the game's Double Tap power, a plain stack.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class DoubleTapPower extends AbstractPower {
    public static final String POWER_ID = "Double Tap";

    /**
     * No attack replay here, unlike the game's Double Tap.
     */
    public DoubleTapPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Double Tap", owner, amount, PowerType.BUFF);
    }
}
