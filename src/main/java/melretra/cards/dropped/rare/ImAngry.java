/*
 * A 3-cost power card that gives the player a DemonForm2Power whose amount is magicNumber.
 * magicNumber is 1, and upgrading raises it to 2 without changing the cost. What happens each turn
 * depends on DemonForm2Power. This class only chooses the amount and queues the ApplyPowerAction.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.power.DemonForm2Power;
import melretra.tool.Namer;

public class ImAngry extends CustomCard {
    public static final String ID = Namer.getName(ImAngry.class.getSimpleName());
    public static final String NAME = "恶魔秽牙";
    /**
     * The number shown for !M! is magicNumber: 1, or 2 after upgrade.
     */
    public static final String DESCRIPTION = "在每回合开始时获得 !M! 点 敏捷 。";
    public static final String DESCRIPTION2 = "";

    private static final int COST = 3;
    private static final int POOL = 1;


    public ImAngry() {
        super(ID, NAME, MelreTra.makePath("cards/a48.png"), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        magicNumber = baseMagicNumber = 1;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The same amount goes to both the power and the action, so playing again adds to an
        // existing DemonForm2Power.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DemonForm2Power(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ImAngry();
    }

    @Override
    public void upgrade() {
        // The guard keeps repeated upgrade calls from raising the amount past 2.
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
