/*
 * Power that reacts in onAttacked: each NORMAL-type hit from another creature queues Vulnerable of
 * amount on the attacker at the top of the queue. The power also queues its own removal at the
 * start of the owner's next turn.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import melretra.MelreTra;

/**
 * Until the owner's next turn, each attack on the owner gives the attacker amount Vulnerable.
 */
public class GravityDefendPower extends AbstractPower {
    public static final String POWER_ID = "GravityDefendPower";
    public static final String NAME = "重力护盾";

    public GravityDefendPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/GravityDefend.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "本回合每受到一次攻击，攻击者获得 " + amount + " 层 易伤 。";
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmount) {
        // There is no check on damageAmount, so fully blocked hits count too, while thorns and HP
        // loss are not NORMAL and are skipped. With amount 1, a monster that hits three times ends
        // with 3 Vulnerable.
        if (info.type == DamageInfo.DamageType.NORMAL && info.owner != null && info.owner != owner) {
            flash();
            AbstractDungeon.actionManager.addToTop(new ApplyPowerAction(info.owner, owner,
                    new VulnerablePower(info.owner, amount, false), amount));
        }
        // The damage passes through unchanged; this power only adds the debuff.
        return damageAmount;
    }

    @Override
    public void atStartOfTurn() {
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(owner, owner, POWER_ID));
    }
}
