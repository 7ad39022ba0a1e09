/*
 * Plays out an X-cost attack. When the action runs, it gets X from WindingMagicAction.getXEffect,
 * using the player and the energy recorded when the card was played. It then queues one
 * FloatingEven2Action that carries the target, damage, X and damage type. Unless the card was
 * free, it spends the player's energy after queueing that action. All of this happens in a single
 * update, and the action finishes at once.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

/**
 * X-cost attack: hands X hits to FloatingEven2Action, then spends the energy unless the card
 * was free.
 */
public class FloatingEvenAction extends AbstractGameAction {
    /**
     * When true, the hits are still queued but no energy is spent.
     */
    private boolean freeToPlayOnce;
    private int damage;
    private AbstractPlayer p;
    private AbstractMonster m;
    /**
     * The energy the card was played with. It goes to getXEffect together with the player to work
     * out X.
     */
    private int energyOnUse;
    private DamageInfo.DamageType damageTypeForTurn;

    public FloatingEvenAction(AbstractPlayer p, AbstractMonster m, int damage, DamageInfo.DamageType damageTypeForTurn,
                              boolean freeToPlayOnce, int energyOnUse) {
        this.p = p;
        this.m = m;
        this.damage = damage;
        this.damageTypeForTurn = damageTypeForTurn;
        this.freeToPlayOnce = freeToPlayOnce;
        this.energyOnUse = energyOnUse;
        this.duration = Settings.ACTION_DUR_XFAST;
        this.actionType = ActionType.SPECIAL;
    }

    @Override
    public void update() {
        int effect = WindingMagicAction.getXEffect(p, energyOnUse);
        // With X at 0 there is no hit and no energy is spent.
        if (effect > 0) {
            // Queued with addToBottom, so the hits wait behind actions already queued. The
            // computed effect goes in the hit-count slot, the same slot FloatingSwingKick fills
            // with 2.
            AbstractDungeon.actionManager.addToBottom(new FloatingEven2Action(p, m, damage, effect, damageTypeForTurn));
            if (!freeToPlayOnce) {
                // Spends whatever EnergyPanel.totalCount holds now, not energyOnUse. For example,
                // with 3 energy on play and 1 gained since, all 4 are used.
                p.energy.use(EnergyPanel.totalCount);
            }
        }
        isDone = true;
    }
}
