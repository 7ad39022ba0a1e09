// Stand-in for the host: the game's Golden Idol event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thebottom;

public class GoldenIdolEvent {
    public static String NAME = "Golden Idol";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String DIALOG_START;
    public static String DIALOG_BOULDER;
    public static String DIALOG_CHOSE_RUN;
    public static String DIALOG_CHOSE_FIGHT;
    public static String DIALOG_CHOSE_FLAT;
    public static String DIALOG_IGNORE;
}
