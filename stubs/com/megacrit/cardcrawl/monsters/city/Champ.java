// Stand-in for the host: the game's Champ monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Champ extends AbstractMonster {
    public static String NAME = "Champ";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public Champ() {
        super(NAME);
    }
}
