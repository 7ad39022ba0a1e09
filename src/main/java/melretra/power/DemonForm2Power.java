/*
 * Power that, each turn once the hand is drawn, queues a Dexterity gain of amount on its owner, so
 * the bonus grows every turn the power stays.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.DexterityPower;

import melretra.MelreTra;

/**
 * At the start of each turn, after the draw, the owner gains amount Dexterity.
 */
public class DemonForm2Power extends AbstractPower {
    public static final String POWER_ID = "DemonForm2Power";
    public static final String NAME = "恶魔秽牙";

    public DemonForm2Power(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/DemonForm2.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "在每回合开始时获得 " + amount + " 点 敏捷 。";
    }

    @Override
    public void atStartOfTurnPostDraw() {
        flash();
        // Dexterity stacks, so amount 2 gives 2, then 4, then 6 Dexterity over three turns, and
        // each point adds one block to every block card played.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(owner, owner, new DexterityPower(owner, amount), amount));
    }
}
