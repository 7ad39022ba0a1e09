// Stand-in for the host: the game's Strength power; a debuff while negative. Its updateDescription is patched.
package com.megacrit.cardcrawl.powers;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * Adds the stack to normal attack damage; the text is fixed English, unlike the game's text from
 * its language pack.
 */
public class StrengthPower extends AbstractPower {
    public static final String POWER_ID = "Strength";

    public StrengthPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Strength", owner, amount, PowerType.BUFF);
    }

    @Override
    public void updateDescription() {
        type = amount < 0 ? PowerType.DEBUFF : PowerType.BUFF;
        description = "Attacks deal " + amount + " more damage.";
        Loader.postfix(StrengthPower.class, "updateDescription", this);
    }

    @Override
    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        return type == DamageInfo.DamageType.NORMAL ? damage + amount : damage;
    }
}
