/*
 * Power that, in onAttacked, queues block of amount for its owner after each NORMAL-type hit that
 * gets through block, then raises amount by 1 through stackPower.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import melretra.MelreTra;

/**
 * Each attack that deals the owner damage gives it amount block, and amount grows by 1.
 */
public class Malleable2Power extends AbstractPower {
    public static final String POWER_ID = "Malleable2Power";
    public static final String NAME = "柔韧";

    public Malleable2Power(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/Malleable2.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "每当受到攻击伤害，获得 " + amount + " 点 格挡 ，然后层数加1。";
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmount) {
        // damageAmount is what remains after block, so a fully blocked hit gives nothing.
        if (info.type == DamageInfo.DamageType.NORMAL && info.owner != owner && damageAmount > 0) {
            flash();
            AbstractDungeon.actionManager.addToBottom(new GainBlockAction(owner, owner, amount));
            // Block is queued with the old amount before the raise, so with amount 3, three hits
            // give 3, 4 and 5 block; nothing here lowers amount again.
            stackPower(1);
        }
        return damageAmount;
    }
}
