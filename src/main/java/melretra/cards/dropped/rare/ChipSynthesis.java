/*
 * Defines a zero-cost rare skill that targets the player and exhausts. Playing it queues Chip
 * cards into the hand, with magicNumber setting how many.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.cards.basic.Chip;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting zero-cost skill that adds magicNumber Chip cards to the hand.
 */
public class ChipSynthesis extends CustomCard {
    public static final String ID = Namer.getName(ChipSynthesis.class.getSimpleName());

    public static final String NAME = "芯片合成";
    public static final String DESCRIPTION = "将 !M! 张 插入芯片 加入手牌。 NL 消耗 。";

    private static final int COST = 0;
    private static final int POOL = 1;

    public ChipSynthesis() {
        super(ID, NAME, MelreTra.makePath("cards/a43.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
        // With exhaust set, a copy adds its Chips once and then leaves play for the combat.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A single new Chip goes to the action along with a count of magicNumber. A base of 2 adds
        // two cards, and an upgraded card adds three. A fresh Chip is built on each play.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new Chip(), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ChipSynthesis();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The count rises from 2 to 3.
            upgradeMagicNumber(1);
        }
    }
}
