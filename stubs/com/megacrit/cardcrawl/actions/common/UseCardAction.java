// Stand-in for the host: follows a played card; powers and subscribers hear of it, then it goes to its pile.
package com.megacrit.cardcrawl.actions.common;

import basemod.BaseMod;
import basemod.interfaces.OnCardUseSubscriber;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public class UseCardAction extends AbstractGameAction {
    private final AbstractCard card;

    public UseCardAction(AbstractCard card, AbstractCreature target) {
        setValues(target, AbstractDungeon.player);
        this.card = card;
        // Only player powers hear; the game also tells relics and monster powers.
        for (AbstractPower p : new ArrayList<>(AbstractDungeon.player.powers)) {
            p.onUseCard(card, this);
        }
        BaseMod.publish(OnCardUseSubscriber.class, s -> s.receiveCardUsed(card));
    }

    /** A power card stays in play; the others are exhausted or discarded. */
    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        if (card.exhaust) {
            p.hand.moveToExhaustPile(card);
        } else if (card.type != AbstractCard.CardType.POWER) {
            p.hand.moveToDiscardPile(card);
        }
        card.freeToPlayOnce = false;
        isDone = true;
    }
}
