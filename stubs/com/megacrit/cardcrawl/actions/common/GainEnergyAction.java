// Stand-in for the host: gives the player energy for this turn.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

public class GainEnergyAction extends AbstractGameAction {
    public GainEnergyAction(int amount) {
        this.amount = amount;
    }

    @Override
    public void update() {
        EnergyPanel.totalCount += amount;
        isDone = true;
    }
}
