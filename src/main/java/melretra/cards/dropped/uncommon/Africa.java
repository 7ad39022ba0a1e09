/*
 * Defines a one-cost uncommon power card. Playing it queues an AfricaPower on the player that
 * carries magicNumber. The card does nothing else; any later effect comes from that power.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.power.AfricaPower;
import melretra.tool.Namer;

/**
 * Power card: each curse drawn heals magicNumber HP and draws 1 (through AfricaPower).
 */
public class Africa extends CustomCard {
    public static final String ID = Namer.getName(Africa.class.getSimpleName());

    public static final String NAME = "非洲";
    public static final String DESCRIPTION = "每当你抽到 诅咒 牌，回复 !M! 点生命并抽1张牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Africa() {
        super(ID, NAME, MelreTra.makePath("cards/a6.png"), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 3;
        // use reads magicNumber, so it starts equal to the base of 3.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // A second copy applies another AfricaPower with its own amount. How repeated applications
        // combine is decided by the power's own stacking rules.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new AfricaPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Africa();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The amount passed to the power rises from 3 to 5.
            upgradeMagicNumber(2);
        }
    }
}
