/*
 * An exhausting skill that gives 2 energy and then draws magicNumber cards. Both actions go to the
 * bottom of the queue in that order, so the energy is gained before the draw. The draw count
 * starts at 3, and upgrading adds 2 to make 5. The energy gain is a fixed literal that upgrades
 * never change.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Overclocking extends CustomCard {
    public static final String ID = Namer.getName(Overclocking.class.getSimpleName());
    public static final String NAME = "超频";
    /**
     * The two [R] energy markers match the literal 2 passed to GainEnergyAction. If one is changed
     * without the other, the text and the effect will disagree.
     */
    public static final String DESCRIPTION = "获得 [R] [R] 。 NL 抽 !M! 张牌。 NL 消耗 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Overclocking() {
        super(ID, NAME, MelreTra.makePath("cards/a51.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        magicNumber = baseMagicNumber = 3;
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The 2 is not tied to magicNumber, so upgradeMagicNumber does not change it.
        AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(2));
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Overclocking();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // 3 + 2 = 5 cards drawn.
            upgradeMagicNumber(2);
        }
    }
}
