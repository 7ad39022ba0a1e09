// Stand-in for the host: the game's Bandit Bear monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class BanditBear extends AbstractMonster {
    public static String NAME = "Bandit Bear";

    public BanditBear() {
        super(NAME);
    }
}
