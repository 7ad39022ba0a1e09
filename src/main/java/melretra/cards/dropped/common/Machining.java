/*
 * Common skill that queues Plated Armor on the player. Plated Armor gives block at the end of each
 * turn and loses a stack when the player takes unblocked attack damage. It grants 3 stacks, or 4
 * upgraded.
 */
package melretra.cards.dropped.common;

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
 * Common skill: gains 3 Plated Armor, 4 once upgraded.
 */
public class Machining extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(Machining.class.getSimpleName());

    public static final String NAME = "机加工";
    public static final String DESCRIPTION = "获得 !M! 层 多层护甲 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Machining() {
        super(ID, NAME, MelreTra.makePath("cards/a68.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.SELF, POOL);
        // magicNumber mirrors the base value, so the text shows 3 before any upgrade.
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The stack count passed matches the power's amount, and the player is both target and
        // source.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new PlatedArmorPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Machining();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // One more stack, from 3 to 4.
            upgradeMagicNumber(1);
        }
    }
}
