// Stand-in for the host: the game's Mugger monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Mugger extends AbstractMonster {
    public static String NAME = "Mugger";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];
    public static String SLASH_MSG1;
    public static String DEATH_MSG1;

    public Mugger() {
        super(NAME);
    }
}
