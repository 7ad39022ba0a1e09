/*
 * Resolves an X-cost card that applies Constricted to one monster. X comes from getXEffect and is
 * multiplied by 6, or by 8 when upgraded, and the result is applied as that many stacks before the
 * player's energy is emptied.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ConstrictedPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

public class WindingMagicAction extends AbstractGameAction {
    private boolean freeToPlayOnce = false;
    private boolean upgraded=false;
    private AbstractPlayer p;
    private int energyOnUse = -1;
    private AbstractMonster m;

    public WindingMagicAction(AbstractPlayer p, boolean upgraded,boolean freeToPlayOnce, int energyOnUse,AbstractMonster m) {
        this.p = p;
        this.freeToPlayOnce = freeToPlayOnce;
        this.upgraded=upgraded;
        this.duration = Settings.ACTION_DUR_XFAST;
        this.actionType = ActionType.SPECIAL;
        this.energyOnUse = energyOnUse;
        this.m=m;
    }


    @Override
    public void update()
    {
        int effect = getXEffect(this.p, this.energyOnUse);
        int finalEffect=0;
        // Example: 3 energy with Chemical X gives effect 5, so 30 stacks, or 40 when upgraded.
        if(upgraded) finalEffect=effect * 8;
        else finalEffect=effect * 6;
        if (finalEffect > 0) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new ConstrictedPower(m,p,finalEffect), finalEffect));
            // Energy is spent only when something was applied and the card was not free. An X of 0
            // applies nothing and spends nothing.
            if(!freeToPlayOnce)p.energy.use(EnergyPanel.totalCount);
        }
        isDone = true;
    }

    /**
     * X of an X-cost card, also used by FloatingEvenAction.
     */
    public static int getXEffect(AbstractPlayer p, int energyOnUse) {
        // Starts from the current energy, and an energyOnUse other than -1 replaces it. Chemical X
        // then adds 2 and flashes on every call.
        int effect = EnergyPanel.totalCount;

        if (energyOnUse != -1) {
            effect = energyOnUse;
        }
        if (p.hasRelic("Chemical X")) {
            effect += 2;
            p.getRelic("Chemical X").flash();
        }
        return effect;
    }
}
