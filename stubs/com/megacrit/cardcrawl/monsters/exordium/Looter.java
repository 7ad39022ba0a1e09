// Stand-in for the host: the game's Looter monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Looter extends AbstractMonster {
    public static String NAME = "Looter";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];
    public static String SLASH_MSG1;
    public static String DEATH_MSG1;
    public static String SMOKE_BOMB_MSG;
    public static String RUN_MSG;

    public Looter() {
        super(NAME);
    }
}
