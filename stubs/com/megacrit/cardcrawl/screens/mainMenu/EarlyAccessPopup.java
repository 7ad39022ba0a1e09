// Stand-in for the host: the game's early-access popup, its static texts that the host prints.
package com.megacrit.cardcrawl.screens.mainMenu;

public class EarlyAccessPopup {
    public static String TITLE = "Early Access";
    public static String BETA_TITLE = "Beta";
    public static String BODY = "This game is still being made.";
    public static String BETA_BODY = "This is a beta build.";
    public static String CLICK_MSG = "Click to continue.";
}
