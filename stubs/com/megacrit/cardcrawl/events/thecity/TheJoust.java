// Stand-in for the host: the game's The Joust event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thecity;

public class TheJoust {
    public static String NAME = "The Joust";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String HALT_MSG;
    public static String EXPL_MSG;
    public static String BET_AGAINST;
    public static String BET_FOR;
    public static String COMBAT_MSG;
    public static String NOODLES_WIN;
    public static String NOODLES_LOSE;
    public static String BET_WON_MSG;
    public static String BET_LOSE_MSG;
}
