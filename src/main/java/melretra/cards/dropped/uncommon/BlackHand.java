/*
 * Defines a one-cost uncommon skill. Playing it queues Weak on the chosen enemy, with magicNumber
 * used both for the power and for the action amount.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.WeakPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that gives the target magicNumber Weak.
 */
public class BlackHand extends CustomCard {
    public static final String ID = Namer.getName(BlackHand.class.getSimpleName());

    public static final String NAME = "黑手";
    public static final String DESCRIPTION = "给予 !M! 层 虚弱 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public BlackHand() {
        super(ID, NAME, MelreTra.makePath("cards/a9.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY, POOL);
        baseMagicNumber = 2;
        // use reads magicNumber, so it starts equal to the base of 2.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The false flag says the Weak was not applied by a monster. The same magicNumber is
        // passed twice so the power's stacks and the action amount agree.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new WeakPower(m, magicNumber, false), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackHand();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Weak per play rises from 2 to 3, and the guard keeps it there.
            upgradeMagicNumber(1);
        }
    }
}
