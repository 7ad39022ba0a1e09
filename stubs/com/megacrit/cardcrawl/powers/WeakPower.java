// Stand-in for the host: the game's Weak power: the owner's attacks deal a quarter less.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class WeakPower extends AbstractPower {
    public static final String POWER_ID = "Weakened";

    /** Stacks do not wear off in the stand-in, so who applied them is not read. */
    public WeakPower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        super(POWER_ID, "Weak", owner, amount, PowerType.DEBUFF);
    }

    @Override
    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        // Always 0.75 here. In the game, a relic can change this.
        return type == DamageInfo.DamageType.NORMAL ? damage * 0.75F : damage;
    }
}
