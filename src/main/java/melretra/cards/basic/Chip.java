/*
 * Basic zero-cost skill that makes the player discard two chosen cards and then draw magicNumber
 * cards. That is two cards normally and three once upgraded.
 */
package melretra.cards.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DiscardAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Chip extends CustomCard {
    public static final String ID = Namer.getName(Chip.class.getSimpleName());

    public static final String NAME = "插入芯片";
    public static final String DESCRIPTION = "丢弃2张牌。 NL 抽 !M! 张牌。";

    private static final int COST = 0;
    private static final int POOL = 0;

    public Chip() {
        super(ID, NAME, MelreTra.makePath("cards/a1.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.BASIC, CardTarget.SELF, POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The draw goes to the bottom and the discard to the top, so the discard resolves first
        // even though it is queued second. With the order reversed, freshly drawn cards could be
        // discarded.
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p,magicNumber));
        // false makes the discard a player choice rather than random.
        AbstractDungeon.actionManager.addToTop(new DiscardAction(p,p,2,false));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Chip();
    }

    @Override
    public void upgrade() {
        // The guard makes a second upgrade call change nothing.
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
