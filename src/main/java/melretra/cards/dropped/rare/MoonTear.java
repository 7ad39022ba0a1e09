/*
 * A one-use skill that gives the player IntangiblePower with an amount equal to magicNumber, which
 * is fixed at 1. Upgrading leaves the amount unchanged and lowers the cost from 1 to 0. Because
 * exhaust is set, each play sends the card to the exhaust pile, and it is out of the draw cycle
 * for the rest of that combat.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.IntangiblePower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class MoonTear extends CustomCard {
    public static final String ID = Namer.getName(MoonTear.class.getSimpleName());
    public static final String NAME = "月之泪饰";
    public static final String DESCRIPTION = "获得 !M! 层 无实体 。 NL 消耗 。";

    public static final String DESCRIPTION2 = "";

    private static final int COST = 1;
    private static final int POOL = 1;


    public MoonTear() {
        super(ID, NAME, MelreTra.makePath("cards/a50.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        magicNumber = baseMagicNumber = 1;
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The same amount goes to the power and to the action, so it adds 1 to any IntangiblePower
        // the player already has.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new IntangiblePower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new MoonTear();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // upgradeBaseCost sets the cost directly to 0; it does not subtract from the current
            // cost.
            upgradeBaseCost(0);
        }
    }
}
