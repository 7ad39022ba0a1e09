/*
 * Two-energy skill card whose only effect is block; its single upgrade adds 4 to the base value.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that gains a large amount of block.
 */
public class DefendMagic extends CustomCard {
    public static final String ID = Namer.getName(DefendMagic.class.getSimpleName());

    public static final String NAME = "防御魔法";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public DefendMagic() {
        super(ID, NAME, MelreTra.makePath("cards/a13.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        // Base 12, shown through !B! in the text; the game applies Dexterity and similar modifiers
        // to get block, so with 2 Dexterity a play gives 14.
        baseBlock = 12;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
    }

    @Override
    public AbstractCard makeCopy() {
        return new DefendMagic();
    }

    @Override
    public void upgrade() {
        // upgradeName sets upgraded, so this guard makes a second call do nothing and base block
        // goes from 12 to 16 only once.
        if (!upgraded) {
            upgradeName();
            upgradeBlock(4);
        }
    }
}
