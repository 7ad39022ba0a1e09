// Stand-in for the host: the game's Vulnerable power: attacks on the owner deal half again as much.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class VulnerablePower extends AbstractPower {
    public static final String POWER_ID = "Vulnerable";

    /** Stacks do not wear off in the stand-in, so who applied them is not read. */
    public VulnerablePower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        super(POWER_ID, "Vulnerable", owner, amount, PowerType.DEBUFF);
    }

    @Override
    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        // Always 1.5 here. In the game, a relic can change this.
        return type == DamageInfo.DamageType.NORMAL ? damage * 1.5F : damage;
    }
}
