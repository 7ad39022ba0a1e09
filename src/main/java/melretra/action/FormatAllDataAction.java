/*
 * Exhausts every card in the player's hand, then queues one heal of healPerCard for each card
 * exhausted. A hand of 4 cards with healPerCard 3 heals 12.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;

/**
 * Exhausts the whole hand, then heals healPerCard for each card exhausted.
 */
public class FormatAllDataAction extends AbstractGameAction {
    private AbstractPlayer p;
    private int healPerCard;

    public FormatAllDataAction(AbstractPlayer p, int healPerCard) {
        this.p = p;
        this.healPerCard = healPerCard;
        this.actionType = ActionType.EXHAUST;
    }

    @Override
    public void update() {
        // Counted before the loop, because the loop empties the hand.
        int count = p.hand.size();
        // Loops over a copy, since moveToExhaustPile takes each card out of hand.group while the
        // loop runs.
        for (AbstractCard c : new ArrayList<>(p.hand.group)) {
            p.hand.moveToExhaustPile(c);
        }
        if (count > 0) {
            // addToTop makes the heal the next action to run. An empty hand queues no heal at all.
            AbstractDungeon.actionManager.addToTop(new HealAction(p, p, count * healPerCard));
        }
        isDone = true;
    }
}
