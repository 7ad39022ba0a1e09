/*
 * Common zero-cost skill that queues Strength for the player and then an equal LoseStrength. The
 * Strength gained this turn is taken away at the end of the turn. Both use magicNumber, which is
 * 2, or 4 once upgraded.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.LoseStrengthPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common zero-cost skill: gains 2 Strength (4 upgraded) for this turn only.
 */
public class Preloading extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(Preloading.class.getSimpleName());

    public static final String NAME = "预装填";
    public static final String DESCRIPTION = "获得 !M! 点 力量 。 NL 回合结束时失去它 ( 活动肌肉 )。";

    private static final int COST = 0;
    private static final int POOL = 1;

    public Preloading() {
        super(ID, NAME, MelreTra.makePath("cards/a70.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.SELF, POOL);
        // magicNumber starts equal to the base value, so the text shows 2 before any upgrade.
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The Strength is queued before its end-of-turn loss, and both actions use the same
        // magicNumber, so the loss always matches the gain.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, magicNumber), magicNumber));
        // as Flex does, the Strength comes off again at the end of the turn
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new LoseStrengthPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Preloading();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adds 2, so the card gives and later removes 4 Strength.
            upgradeMagicNumber(2);
        }
    }
}
