/*
 * Common skill whose use queues block for the player and then a one-card draw. Block goes from 5
 * to 8 on upgrade, and the draw stays at 1.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common skill: gains 5 block (8 upgraded), then draws 1 card.
 */
public class Afterwards extends CustomCard {
    /**
     * The ID comes from Namer.getName applied to the simple class name, so renaming the class
     * changes the card's ID.
     */
    public static final String ID = Namer.getName(Afterwards.class.getSimpleName());

    public static final String NAME = "善后";
    /**
     * NL in the text starts a new line; !B! shows the current block.
     */
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 抽1张牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Afterwards() {
        super(ID, NAME, MelreTra.makePath("cards/a58.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.SELF, POOL);
        baseBlock = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Queued before the draw, so the block is gained first.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Afterwards();
    }

    @Override
    public void upgrade() {
        // Only the block changes on upgrade, from 5 to 8.
        if (!upgraded) {
            upgradeName();
            upgradeBlock(3);
        }
    }
}
