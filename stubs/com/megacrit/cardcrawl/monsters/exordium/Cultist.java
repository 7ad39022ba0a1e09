// Stand-in for the host: the game's Cultist monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Cultist extends AbstractMonster {
    public static String NAME = "Cultist";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public Cultist() {
        super(NAME);
    }
}
