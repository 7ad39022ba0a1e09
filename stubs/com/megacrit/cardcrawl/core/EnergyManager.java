// Stand-in for the host: the player's energy per turn; the turn's energy is in EnergyPanel.
package com.megacrit.cardcrawl.core;

import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

public class EnergyManager {
    public int energyMaster;

    public EnergyManager(int energyMaster) {
        this.energyMaster = energyMaster;
    }

    public void recharge() {
        EnergyPanel.totalCount = energyMaster;
    }

    public void use(int e) {
        EnergyPanel.totalCount = Math.max(0, EnergyPanel.totalCount - e);
    }
}
