/*
 * A two-cost skill that grants block and then puts GravityDefendPower on the player with an amount
 * of 1. Block is 12, and upgrading adds 6 for 18, while the power's amount stays at 1.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.power.GravityDefendPower;
import melretra.tool.Namer;

public class GravityDefend extends CustomCard {
    public static final String ID = Namer.getName(GravityDefend.class.getSimpleName());
    public static final String NAME = "重力护盾";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 你在这个回合每受到一次攻击，攻击者获得获得 !M! 层 易伤 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 2;
    private static final int POOL = 1;

    public GravityDefend() {
        super(ID, NAME, MelreTra.makePath("cards/a18.png"), COST, DESCRIPTION, CardType.SKILL,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.SELF, POOL);
        this.baseMagicNumber = 1;
        this.magicNumber = this.baseMagicNumber;
        this.baseBlock = 12;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {
        // Block is queued first, so it lands before the power is applied. this.block is the value
        // after the game's block modifiers, not baseBlock.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p,p,this.block));
        // The player is both owner and source of the power, and magicNumber is passed both as the
        // power's amount and as the action's stack amount.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p,new GravityDefendPower(p, this.magicNumber), this.magicNumber));
    }
    public AbstractCard makeCopy() {
        return new GravityDefend();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBlock(6);
        }
    }
}
