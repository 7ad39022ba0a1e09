// Stand-in for the host: the game's Merchant shop keeper, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.shop;

public class Merchant {
    public static String NAME = "Merchant";
    public static String[] NAMES = new String[0];
    public static String[] TEXT = new String[0];
}
