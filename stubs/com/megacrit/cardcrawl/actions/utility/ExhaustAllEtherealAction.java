// Stand-in for the host: exhausts every ethereal card in hand.
package com.megacrit.cardcrawl.actions.utility;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;

public class ExhaustAllEtherealAction extends AbstractGameAction {
    @Override
    public void update() {
        CardGroup hand = AbstractDungeon.player.hand;
        for (AbstractCard c : new ArrayList<>(hand.group)) {
            if (c.isEthereal) {
                // Exhausts at once, where the game queues an exhaust action per card.
                hand.moveToExhaustPile(c);
            }
        }
        isDone = true;
    }
}
