// Stand-in for the host: the game's Slime Boss monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class SlimeBoss extends AbstractMonster {
    public static String NAME = "Slime Boss";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public SlimeBoss() {
        super(NAME);
    }
}
