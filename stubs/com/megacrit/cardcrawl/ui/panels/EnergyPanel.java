// Stand-in for the host: the player's energy for this turn.
package com.megacrit.cardcrawl.ui.panels;

public class EnergyPanel {
    public static int totalCount = 0;
}
