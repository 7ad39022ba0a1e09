// Stand-in for the host: the game's Gremlin Nob monster, with the static texts the mod rewrites.
package com.megacrit.cardcrawl.monsters.exordium;

import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class GremlinNob extends AbstractMonster {
    public static String NAME = "Gremlin Nob";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DIALOG = new String[0];

    public GremlinNob() {
        super(NAME);
    }
}
