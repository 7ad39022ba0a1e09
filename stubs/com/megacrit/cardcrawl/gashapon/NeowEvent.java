// Stand-in for the host: the game's Neow event, only its static texts, which the mod rewrites.
package com.megacrit.cardcrawl.gashapon;

public class NeowEvent {
    public static String NAME = "Neow";
    public static String[] TEXT = new String[0];
    public static String[] OPTIONS = new String[0];
}
