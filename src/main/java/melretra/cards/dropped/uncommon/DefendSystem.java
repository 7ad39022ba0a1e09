/*
 * Power card that queues a Plated Armor application on the player equal to magicNumber; the
 * upgrade raises that count by 2, from 4 to 6.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Power card that gives the player magicNumber Plated Armor.
 */
public class DefendSystem extends CustomCard {
    public static final String ID = Namer.getName(DefendSystem.class.getSimpleName());

    public static final String NAME = "防御系统";
    public static final String DESCRIPTION = "获得 !M! 层 多层护甲 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public DefendSystem() {
        super(ID, NAME, MelreTra.makePath("cards/a14.png"), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 4;
        // magicNumber is the value shown for !M! and read in use; it starts equal to the base, and
        // upgradeMagicNumber moves both together.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The stack count goes both to the new power and to the action, which uses it to add
        // stacks when the player already has Plated Armor, so two plays of 4 give 8.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new PlatedArmorPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new DefendSystem();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(2);
        }
    }
}
