// Stand-in for the host: the game's Living Wall event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thebottom;

public class LivingWall {
    public static String NAME = "Living Wall";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String DIALOG_1;
    public static String RESULT_DIALOG;
}
