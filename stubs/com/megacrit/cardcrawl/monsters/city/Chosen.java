// Stand-in for the host: the game's Chosen monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Chosen extends AbstractMonster {
    public static String NAME = "Chosen";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public Chosen() {
        super(NAME);
    }
}
