// Stand-in for the host: the game's shop screen, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.shop;

public class ShopScreen {
    public static String[] NAMES = new String[0];
    public static String[] TEXT = new String[0];
    public static String WELCOME_MSG;
}
