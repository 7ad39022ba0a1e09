// Stand-in for the host: the game's Artifact power: each stack cancels one debuff (see ApplyPowerAction).
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class ArtifactPower extends AbstractPower {
    public static final String POWER_ID = "Artifact";

    public ArtifactPower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Artifact", owner, amount, PowerType.BUFF);
    }
}
