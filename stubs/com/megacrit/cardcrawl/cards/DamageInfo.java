// Stand-in for the host: one hit, its owner and its damage before and after powers.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class DamageInfo {
    public enum DamageType {NORMAL, THORNS, HP_LOSS}

    public AbstractCreature owner;
    public int base;
    public int output;
    public DamageType type;

    public DamageInfo(AbstractCreature owner, int base, DamageType type) {
        this.owner = owner;
        this.base = base;
        this.output = base;
        this.type = type;
    }

    public DamageInfo(AbstractCreature owner, int base) {
        this(owner, base, DamageType.NORMAL);
    }

    /** The owner's powers change the damage given, then the target's, where there is one, the damage taken. */
    public void applyPowers(AbstractCreature owner, AbstractCreature target) {
        float d = base;
        for (AbstractPower p : owner.powers) {
            d = p.atDamageGive(d, type);
        }
        if (target != null) {
            for (AbstractPower p : target.powers) {
                d = p.atDamageReceive(d, type);
            }
        }
        output = Math.max(0, (int) Math.floor(d));
    }
}
