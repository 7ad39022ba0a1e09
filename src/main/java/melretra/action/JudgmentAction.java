package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

/**
 * Exhausts the top amount cards of the draw pile; each attack among them makes the card hit the
 * target once.
 */
public class JudgmentAction extends AbstractGameAction {
    private AbstractCard card;

    public JudgmentAction(AbstractCreature target, AbstractCard card, int amount) {
        // The source is always the player, whichever card started this.
        setValues(target, AbstractDungeon.player, amount);
        this.card = card;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        AbstractPlayer p = AbstractDungeon.player;
        // Stops early when the draw pile runs out, so fewer than amount cards may be exhausted;
        // nothing is reshuffled.
        for (int i = 0; i < amount && !p.drawPile.isEmpty(); i++) {
            AbstractCard top = p.drawPile.getTopCard();
            p.drawPile.moveToExhaustPile(top);
            if (top.type == AbstractCard.CardType.ATTACK) {
                // The damage is worked out now, against this target, with the powers in play.
                card.calculateCardDamage((AbstractMonster) target);
                // Each hit goes on top, so all of them run before anything queued earlier.
                AbstractDungeon.actionManager.addToTop(new DamageAction(target,
                        new DamageInfo(p, card.damage, card.damageTypeForTurn), AttackEffect.SLASH_HEAVY));
            }
        }
        isDone = true;
    }
}
