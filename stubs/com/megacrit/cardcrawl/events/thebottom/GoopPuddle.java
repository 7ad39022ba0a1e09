// Stand-in for the host: the game's Goop Puddle event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.events.thebottom;

public class GoopPuddle {
    public static String NAME = "Goop Puddle";
    /**
     * Empty here; the game fills it from its language pack.
     */
    public static String[] DESCRIPTIONS = new String[0];
    public static String[] OPTIONS = new String[0];
    public static String DIALOG_1;
    public static String GOLD_DIALOG;
    public static String LEAVE_DIALOG;
}
