// Stand-in for the host: the game's Spire Heart event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thebeyond;

public class SpireHeart {
    public static String NAME = "Spire Heart";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
}
