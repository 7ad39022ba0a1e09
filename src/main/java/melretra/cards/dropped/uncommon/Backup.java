/*
 * Defines a one-cost uncommon skill. Playing it queues a block gain, then places a copy of the
 * card into the draw pile. Each copy that is played repeats both steps, so the number of copies in
 * the combat grows with every play.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDrawPileAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that gains block and shuffles a copy of itself into the draw pile.
 */
public class Backup extends CustomCard {
    public static final String ID = Namer.getName(Backup.class.getSimpleName());

    public static final String NAME = "备份";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 在抽牌堆放入1张此牌的复制品。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Backup() {
        super(ID, NAME, MelreTra.makePath("cards/a7.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        // use reads the block field derived from this base of 5, not the base itself.
        baseBlock = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Block is queued before the copy is added, so the gain resolves first. A copy built later
        // from this card repeats the same two steps when played.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        // makeStatEquivalentCopy keeps the upgrade, so an upgraded card makes upgraded copies.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInDrawPileAction(p, p, this.makeStatEquivalentCopy(), 1, true, true));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Backup();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Block rises from 5 to 8, and the copies made by use carry the higher value.
            upgradeBlock(3);
        }
    }
}
