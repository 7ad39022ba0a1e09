/*
 * A power card that, when played, queues an ApplyPowerAction giving the player a CoercionPower
 * whose amount is magicNumber. The constructor fixes magicNumber at 1. Upgrading lowers only the
 * cost, from 3 to 2, and leaves the amount as it is.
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
import melretra.power.CoercionPower;
import melretra.tool.Namer;

public class Coercion extends CustomCard {
    public static final String ID = Namer.getName(Coercion.class.getSimpleName());
    public static final String NAME = "威压";
    /**
     * The !M! placeholder is filled from magicNumber when the card text is built, so it shows 1
     * both before and after upgrade.
     */
    public static final String DESCRIPTION = "你每打出一张非攻击牌，所有敌人在回合内失去 !M! 点力量。";

    public static final String DESCRIPTION2 = "";

    private static final int COST = 3;
    private static final int POOL = 1;


    public Coercion() {
        super(ID, NAME, MelreTra.makePath("cards/a44.png"), COST, DESCRIPTION, AbstractCard.CardType.POWER, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.UNCOMMON, AbstractCard.CardTarget.SELF, POOL);
        magicNumber = baseMagicNumber = 1;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // magicNumber is passed both to the new power and as the action's amount, so a second play
        // adds 1 to an existing CoercionPower instead of creating a separate one.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new CoercionPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Coercion();
    }

    @Override
    public void upgrade() {
        // Because of the upgraded guard, calling upgrade again does nothing, so the cost drops
        // only once.
        if (!upgraded) {
            upgradeName();
            upgradeBaseCost(2);
        }
    }
}
