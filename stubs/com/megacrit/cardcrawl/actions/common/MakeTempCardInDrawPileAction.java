// Stand-in for the host: copies of a card into the draw pile, at random spots.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardInDrawPileAction extends AbstractGameAction {
    private final AbstractCard card;

    public MakeTempCardInDrawPileAction(AbstractCreature target, AbstractCreature source, AbstractCard card, int amount,
                                        boolean randomSpot, boolean autoPosition) {
        setValues(target, source, amount);
        this.card = card;
    }

    @Override
    public void update() {
        for (int i = 0; i < amount; i++) {
            AbstractCard copy = card.makeStatEquivalentCopy();
            // Always a random spot; with randomSpot false, the game puts copies on top.
            AbstractDungeon.player.drawPile.addToRandomSpot(copy);
        }
        isDone = true;
    }
}
