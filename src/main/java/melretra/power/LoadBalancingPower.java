/*
 * Power whose onApplyPower hook checks each power its owner applies and, when that power is
 * Constricted landing on another creature, queues a block gain of amount for the owner.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.ConstrictedPower;

import melretra.MelreTra;

/**
 * Each time the owner gives another creature Constricted, the owner gains amount block.
 */
public class LoadBalancingPower extends AbstractPower {
    public static final String POWER_ID = "LoadBalancingPower";
    public static final String NAME = "负载均衡";

    public LoadBalancingPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/LoadBalancing.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "每当敌人获得缠绕 ，获得 " + amount + " 点 格挡 。";
    }

    @Override
    public void onApplyPower(AbstractPower power, AbstractCreature target, AbstractCreature source) {
        // The match is on the power ID string, and every application counts, so constricting two
        // enemies with amount 3 gives 6 block, while Constricted put on the owner gives none.
        if (power.ID.equals(ConstrictedPower.POWER_ID) && target != owner) {
            flash();
            AbstractDungeon.actionManager.addToBottom(new GainBlockAction(owner, owner, amount));
        }
    }
}
