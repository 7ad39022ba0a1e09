/*
 * Zero-cost skill that queues one energy and then a draw of magicNumber cards, then exhausts, so
 * playing it gains a net energy and takes the card out of the combat's cycle.
 */
package melretra.cards.dropped.uncommon;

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

/**
 * Exhausting zero-cost skill: one energy, then a draw of magicNumber cards.
 */
public class EnergySupply extends CustomCard {
    public static final String ID = Namer.getName(EnergySupply.class.getSimpleName());

    public static final String NAME = "能量补给";
    public static final String DESCRIPTION = "获得 [R] 。 NL 抽 !M! 张牌。 NL 消耗 。";

    private static final int COST = 0;
    private static final int POOL = 1;

    public EnergySupply() {
        super(ID, NAME, MelreTra.makePath("cards/a15.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
        // With exhaust set, the game sends the card to the exhaust pile after use instead of the
        // discard pile.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));
        // The draw count is 1 before the upgrade and 2 after; the energy gain stays fixed at 1.
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new EnergySupply();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
