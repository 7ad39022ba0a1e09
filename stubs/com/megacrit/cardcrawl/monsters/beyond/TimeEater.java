// Stand-in for the host: the game's Time Eater monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.beyond;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class TimeEater extends AbstractMonster {
    public static String NAME = "Time Eater";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public TimeEater() {
        super(NAME);
    }
}
