/*
 * Adds to the owner's Strength for the rest of the turn each time it plays a card whose cardID is
 * BladeAir.ID. Each trigger queues a Strength gain of amount and then a LoseStrengthPower of the
 * same amount. The on-screen text is built from amount.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.LoseStrengthPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.cards.special.BladeAir;

/**
 * Each BladeAir played gives the owner amount Strength for this turn (Strength, then Flex).
 */
public class TransferEnergyPower extends AbstractPower {
    public static final String POWER_ID = "TransferEnergyPower";
    public static final String NAME = "能量转化";

    public TransferEnergyPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        // The description embeds amount, so this call must come after amount is assigned.
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/TransferEnergy.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "每打出一张 剑气波 ，回合内额外获得 " + amount + " 点 力量 。";
    }

    @Override
    public void onUseCard(AbstractCard card, UseCardAction action) {
        // The match is on cardID alone, so an upgraded BladeAir triggers too and every other card
        // is ignored.
        if (card.cardID.equals(BladeAir.ID)) {
            flash();
            // Both actions go to the bottom of the queue in this order, so the Strength lands
            // before the matching Flex. With amount 1, two BladeAir plays give 2 Strength and 2
            // Flex.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(owner, owner, new StrengthPower(owner, amount), amount));
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(owner, owner, new LoseStrengthPower(owner, amount), amount));
        }
    }
}
