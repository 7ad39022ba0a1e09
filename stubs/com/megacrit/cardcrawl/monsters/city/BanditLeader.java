// Stand-in for the host: the game's Bandit Leader monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class BanditLeader extends AbstractMonster {
    public static String NAME = "Bandit Leader";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public BanditLeader() {
        super(NAME);
    }
}
