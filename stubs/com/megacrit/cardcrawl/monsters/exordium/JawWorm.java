// Stand-in for the host: the game's Jaw Worm monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class JawWorm extends AbstractMonster {
    public static String NAME = "Jaw Worm";

    public JawWorm() {
        super(NAME);
    }
}
