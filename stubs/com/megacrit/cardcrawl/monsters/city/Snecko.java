// Stand-in for the host: the game's Snecko monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Snecko extends AbstractMonster {
    public static String NAME = "Snecko";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] MOVES = new String[0];

    public Snecko() {
        super(NAME);
    }
}
