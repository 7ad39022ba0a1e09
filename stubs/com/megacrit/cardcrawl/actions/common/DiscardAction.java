// Stand-in for the host: discards from the hand; where the player would pick, the leftmost cards go.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DiscardAction extends AbstractGameAction {
    /**
     * isRandom is ignored here, though the game then discards at random.
     */
    public DiscardAction(AbstractCreature target, AbstractCreature source, int amount, boolean isRandom) {
        setValues(target, source, amount);
    }

    @Override
    public void update() {
        CardGroup hand = AbstractDungeon.player.hand;
        for (int i = 0; i < amount && !hand.isEmpty(); i++) {
            hand.moveToDiscardPile(hand.group.get(0));
        }
        isDone = true;
    }
}
