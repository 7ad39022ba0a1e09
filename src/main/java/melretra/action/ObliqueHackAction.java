/*
 * Rewards hitting a monster that carries a power with id "Shackled": the player gains 1 energy and
 * draws magic cards. Otherwise nothing happens.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class ObliqueHackAction extends AbstractGameAction {
    private int magic;

    public ObliqueHackAction(AbstractCreature target, int magic) {
        this.duration = Settings.ACTION_DUR_MED;
        this.actionType = ActionType.WAIT;
        this.source = AbstractDungeon.player;
        this.target = target;
        this.magic = magic;
    }

    @Override
    public void update() {
        if(target!=null&&target.hasPower("Shackled")) {
            // Both actions go to the top, so the energy gain, queued last, resolves before the
            // draw, and both run ahead of anything already queued.
            AbstractDungeon.actionManager.addToTop(new DrawCardAction(AbstractDungeon.player, magic));
            AbstractDungeon.actionManager.addToTop(new GainEnergyAction(1));
        }
        this.isDone = true;
    }
}
