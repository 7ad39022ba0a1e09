// Stand-in for the host: draws through the player's draw, shuffling the discard pile in when the draw pile runs out.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class DrawCardAction extends AbstractGameAction {
    public DrawCardAction(AbstractCreature source, int amount) {
        setValues(AbstractDungeon.player, source, amount);
    }

    /**
     * This stub does not cap the draw at the hand's limit, unlike the game.
     */
    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        int fromPile = Math.min(amount, p.drawPile.size());
        p.draw(fromPile);
        if (fromPile < amount && !p.discardPile.isEmpty()) {
            p.drawPile.group.addAll(p.discardPile.group);
            p.discardPile.group.clear();
            p.drawPile.shuffle(AbstractDungeon.shuffleRng);
            p.draw(Math.min(amount - fromPile, p.drawPile.size()));
        }
        isDone = true;
    }
}
