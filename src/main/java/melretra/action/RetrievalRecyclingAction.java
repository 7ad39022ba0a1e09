package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

/**
 * Deals the hit; killing a target that is not a Minion gives 2 energy and draw cards.
 */
public class RetrievalRecyclingAction extends AbstractGameAction {
    private DamageInfo info;
    private int draw;

    public RetrievalRecyclingAction(AbstractCreature target, DamageInfo info, int draw) {
        setValues(target, info.owner);
        this.info = info;
        this.draw = draw;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        // A target already dead or gone takes no hit and gives no reward.
        if (target != null && !target.isDeadOrEscaped()) {
            target.damage(info);
            // Only a real kill pays out: a half-dead target or one with the Minion power gives
            // nothing.
            if (target.isDeadOrEscaped() && !target.halfDead && !target.hasPower("Minion")) {
                // Both rewards go on top, so they come before anything queued earlier.
                AbstractDungeon.actionManager.addToTop(new DrawCardAction(AbstractDungeon.player, draw));
                // Pushed on top after the draw, so the energy comes first.
                AbstractDungeon.actionManager.addToTop(new GainEnergyAction(2));
            }
        }
        isDone = true;
    }
}
