/*
 * Zero-cost skill aimed at one enemy that queues magicNumber Vulnerable on it; the upgrade raises
 * the count from 2 to 3.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Zero-cost skill that gives the target magicNumber Vulnerable.
 */
public class Provocative extends CustomCard {
    public static final String ID = Namer.getName(Provocative.class.getSimpleName());

    public static final String NAME = "挑衅";
    public static final String DESCRIPTION = "给予 !M! 层 易伤 。";

    private static final int COST = 0;
    private static final int POOL = 1;

    public Provocative() {
        super(ID, NAME, MelreTra.makePath("cards/a28.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY, POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Vulnerable makes the target take 50% more attack damage for as many rounds as it has
        // stacks. The false flag marks the debuff as not applied by a monster, so it counts down
        // normally at each end of round, and 2 stacks last through this turn and the next.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new VulnerablePower(m, magicNumber, false), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Provocative();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
