/*
 * Basic self-targeted skill whose use queues a single GainBlockAction for the card's current
 * block. Block starts at 5, and the one allowed upgrade adds 3, giving 8.
 */
package melretra.cards.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;

/**
 * Basic Defend: gains 5 block, 8 once upgraded.
 */
public class Defend_Purple extends CustomCard {
    // A literal ID rather than Namer's, since the starting deck lists it as "Defend_P".
    public static final String ID = "Defend_P";

    /**
     * The card's display text. In DESCRIPTION, !B! is replaced with the block value shown on the
     * card.
     */
    public static final String NAME = "防御";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Defend_Purple() {
        // Registers the card as a PURPLE, BASIC, SELF-targeted skill, with its image path built by
        // MelreTra.makePath.
        super(ID, NAME, MelreTra.makePath("cards/a2.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.BASIC, CardTarget.SELF, POOL);
        baseBlock = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Uses block rather than baseBlock, so it gets the value the game has already adjusted for
        // powers such as Dexterity.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
    }

    @Override
    public AbstractCard makeCopy() {
        // Returns a new, unupgraded instance.
        return new Defend_Purple();
    }

    @Override
    public void upgrade() {
        // The guard stops a repeated call from adding another 3 block. upgradeName sets upgraded.
        if (!upgraded) {
            upgradeName();
            upgradeBlock(3);
        }
    }
}
