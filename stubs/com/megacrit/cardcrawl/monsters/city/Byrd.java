// Stand-in for the host: the game's Byrd monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Byrd extends AbstractMonster {
    public static String NAME = "Byrd";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public Byrd() {
        super(NAME);
    }
}
