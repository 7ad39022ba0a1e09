/*
 * Skill card whose whole effect is a queued draw of magicNumber cards, 3 at base and 4 once
 * upgraded, for one energy.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that draws magicNumber cards.
 */
public class Optimization extends CustomCard {
    public static final String ID = Namer.getName(Optimization.class.getSimpleName());

    public static final String NAME = "优化";
    public static final String DESCRIPTION = "抽 !M! 张牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Optimization() {
        super(ID, NAME, MelreTra.makePath("cards/a24.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 3;
        // Copying the base into magicNumber makes !M! and the draw in use agree from construction.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The count is read when the action is built, so the value at play time is used; if the
        // draw pile runs out, the game's draw action reshuffles the discard pile to continue.
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Optimization();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
