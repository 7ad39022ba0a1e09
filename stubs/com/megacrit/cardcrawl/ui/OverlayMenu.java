// Stand-in for the host: the fight's on-screen controls.
package com.megacrit.cardcrawl.ui;

import com.megacrit.cardcrawl.ui.buttons.EndTurnButton;

public class OverlayMenu {
    public EndTurnButton endTurnButton = new EndTurnButton();
}
