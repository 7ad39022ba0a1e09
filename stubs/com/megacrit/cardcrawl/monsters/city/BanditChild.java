// Stand-in for the host: the game's Bandit Child monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class BanditChild extends AbstractMonster {
    public static String NAME = "Bandit Child";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public BanditChild() {
        super(NAME);
    }
}
