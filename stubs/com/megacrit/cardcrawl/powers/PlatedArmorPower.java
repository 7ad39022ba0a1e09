// Stand-in for the host: the game's Plated Armor power, a plain stack.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * No Block at end of turn here, unlike the game's Plated Armor.
 */
public class PlatedArmorPower extends AbstractPower {
    public static final String POWER_ID = "Plated Armor";

    public PlatedArmorPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Plated Armor", owner, amount, PowerType.BUFF);
    }
}
