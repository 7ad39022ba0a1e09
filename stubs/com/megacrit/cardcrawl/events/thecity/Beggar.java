// Stand-in for the host: the game's Beggar event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thecity;

public class Beggar {
    public static String NAME = "Beggar";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String DIALOG_1;
    public static String CANCEL_DIALOG;
    public static String PURGE_DIALOG;
    public static String POST_PURGE_DIALOG;
}
