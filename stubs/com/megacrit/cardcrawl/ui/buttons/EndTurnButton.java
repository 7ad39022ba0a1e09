// Stand-in for the host: the end-turn button; a click on its hitbox ends the turn.
package com.megacrit.cardcrawl.ui.buttons;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;

public class EndTurnButton {
    private Hitbox hitbox = new Hitbox(230.0F, 110.0F);

    public void update() {
        if (hitbox.clicked) {
            hitbox.clicked = false;
            AbstractDungeon.endTurn();
        }
    }
}
