// Stand-in for the host: the game's Giant Head monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.beyond;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class GiantHead extends AbstractMonster {
    public static String NAME = "Giant Head";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public GiantHead() {
        super(NAME);
    }
}
