// Stand-in for the host: the game's Gremlin Leader monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.city;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class GremlinLeader extends AbstractMonster {
    public static String NAME = "Gremlin Leader";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public GremlinLeader() {
        super(NAME);
    }
}
