// Stand-in for the host: the game's Gremlin Wheel Game event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.shrines;

public class GremlinWheelGame {
    public static String NAME = "Gremlin Wheel Game";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String INTRO_DIALOG;
}
