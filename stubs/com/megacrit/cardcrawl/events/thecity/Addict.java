// Stand-in for the host: the game's Addict event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thecity;

public class Addict {
    public static String NAME = "Addict";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String INTRO_BODY;
    public static String ACCEPT_BODY;
    public static String REJECT_BODY;
}
