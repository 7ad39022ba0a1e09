/*
 * Common skill whose use queues block for the player and then 1 stack of Blur. With Blur, the
 * player's block is not removed at the start of the next turn. Upgrading raises block from 6 to 9
 * and leaves Blur at 1.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.BlurPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common skill: gains 6 block (9 upgraded) and 1 Blur, so block is kept into the next turn.
 */
public class BlackShadow extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(BlackShadow.class.getSimpleName());

    public static final String NAME = "黑影";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 获得1层 残影 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public BlackShadow() {
        super(ID, NAME, MelreTra.makePath("cards/a60.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.SELF, POOL);
        baseBlock = 6;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Block is queued ahead of Blur, and both target the player, who is also the source.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        // Blur amount is fixed at 1 and does not scale with upgrades.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new BlurPower(p, 1), 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackShadow();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adds 3 block, from 6 to 9.
            upgradeBlock(3);
        }
    }
}
