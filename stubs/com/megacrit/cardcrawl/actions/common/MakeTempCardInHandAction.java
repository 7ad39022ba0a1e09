// Stand-in for the host: copies of a card into the hand; past the hand's limit into the discard pile.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardInHandAction extends AbstractGameAction {
    private final AbstractCard card;

    public MakeTempCardInHandAction(AbstractCard card, int amount) {
        this.card = card;
        this.amount = amount;
    }

    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        for (int i = 0; i < amount; i++) {
            (p.hand.size() < AbstractPlayer.MAX_HAND_SIZE ? p.hand : p.discardPile).addToTop(card.makeStatEquivalentCopy());
        }
        isDone = true;
    }
}
