// Stand-in for the host: the game's Knowledge power: draws that many cards for each power card played.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class KnowledgePower extends AbstractPower {
    public static final String POWER_ID = "Knowledge";

    public KnowledgePower(AbstractCreature owner, int amount) {
        super(POWER_ID, "Knowledge", owner, amount, PowerType.BUFF);
    }

    @Override
    public void onUseCard(AbstractCard card, UseCardAction action) {
        if (card.type == AbstractCard.CardType.POWER) {
            AbstractDungeon.actionManager.addToBottom(new DrawCardAction(owner, amount));
        }
    }
}
