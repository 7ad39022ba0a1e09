/*
 * A zero-cost skill that spends 15 gold to draw cards and gain block. canUse prevents play when
 * the player has less gold than that. At base it draws 2 and gives 7 block, and the upgrade makes
 * it 4 and 9.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class MoneyCantRescue extends CustomCard {
    public static final String ID = Namer.getName(MoneyCantRescue.class.getSimpleName());
    public static final String NAME = "氪不改命";
    public static final String DESCRIPTION = "消耗15金币。 NL 获得 !B! 点 格挡。 NL 抽 !M! 张牌";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 0;
    private static final int POOL = 1;
    /**
     * This gold price is used both for the deduction and for the canUse check, so the two stay
     * equal.
     */
    private static final int costMoney = 15;

    public MoneyCantRescue() {
        super(ID, NAME, MelreTra.makePath("cards/a23.png"), COST, DESCRIPTION, CardType.SKILL,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.SELF, POOL);
        this.baseMagicNumber = 2;
        this.magicNumber = this.baseMagicNumber;
        this.baseBlock = 7;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {

        CardCrawlGame.sound.play("GOLD_JINGLE");
        // Gold is taken at once rather than queued, so it is already spent before the draw and
        // block resolve. canUse requires at least 15 gold, so 20 gold leaves 5.
        p.gold-=costMoney;
        // The draw count reads baseMagicNumber, which upgradeMagicNumber raises from 2 to 4. The
        // draw is queued ahead of the block.
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, this.baseMagicNumber));
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p,p,block));

    }
    @Override
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        boolean canUse = super.canUse(p, m);
        if (!canUse) {
            return false;
        } else {
            // This check is only reached when the base checks pass. With 14 gold the card is
            // unplayable and shows cantUseMessage; with exactly 15 it can be played and leaves 0.
            if (p.gold < costMoney) {
                canUse = false;
                cantUseMessage = "对不起,我是一个穷逼。";
            }
            return canUse;
        }

    }
    public AbstractCard makeCopy() {
        return new MoneyCantRescue();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(2);
            this.upgradeBlock(2);
        }
    }
}
