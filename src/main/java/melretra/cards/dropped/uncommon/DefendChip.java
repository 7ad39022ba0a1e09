/*
 * Skill card that queues a block gain and then a new Chip into the hand; a one-time upgrade raises
 * the block. Both effects go on the bottom of the action queue, so they resolve in that order,
 * after anything already queued.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.cards.basic.Chip;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that gains block and adds one Chip to the hand.
 */
public class DefendChip extends CustomCard {
    public static final String ID = Namer.getName(DefendChip.class.getSimpleName());

    public static final String NAME = "防御芯片";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 将1张 插入芯片 加入手牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public DefendChip() {
        super(ID, NAME, MelreTra.makePath("cards/a12.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        // The game turns baseBlock into block by applying Dexterity and other modifiers before
        // play; this is 7, or 10 after the upgrade.
        baseBlock = 7;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        // A fresh Chip is built on each play, and this card's upgrade never upgrades it.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new Chip(), 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new DefendChip();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeBlock(3);
        }
    }
}
