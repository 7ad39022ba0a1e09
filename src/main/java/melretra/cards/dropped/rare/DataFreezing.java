/*
 * A one-use skill that removes the powers with IDs "Shackled" and "Flex" from the player and from
 * every monster in the current room. For each creature, use checks hasPower and queues a
 * RemoveSpecificPowerAction only for a power that creature has at that moment. The card exhausts
 * after play, and upgrading only lowers its cost from 1 to 0.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class DataFreezing extends CustomCard {
    public static final String ID = Namer.getName(DataFreezing.class.getSimpleName());
    public static final String NAME = "数据冻结";
    public static final String DESCRIPTION = "清空所有单位的 活动肌肉 和 镣铐 。 NL 消耗 。";

    public static final String DESCRIPTION2 = "清空所有单位的 活动肌肉 和 镣铐 。";

    private static final int COST = 1;
    private static final int POOL = 1;


    public DataFreezing() {
        super(ID, NAME, MelreTra.makePath("cards/a45.png"), COST, DESCRIPTION, AbstractCard.CardType.SKILL, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE, AbstractCard.CardTarget.ALL, POOL);
        this.exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The check runs when the card is played, but the removal runs later, when the action
        // queue reaches it.
        if (p.hasPower("Shackled")) {
            // addToTop puts each removal ahead of every action already queued. The removals
            // therefore run before other pending actions, and in the reverse of the order they are
            // added here, so the last monster's Flex removal runs first.
            AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(p, p, "Shackled"));
        }
        if (p.hasPower("Flex")) {
            AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(p, p, "Flex"));
        }
        // Every entry in the room's monster list is checked. A monster with neither power gets no
        // action.
        for (AbstractMonster mo : AbstractDungeon.getCurrRoom().monsters.monsters) {
            if (mo.hasPower("Shackled")) {
                AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(mo, mo, "Shackled"));
            }
            if (mo.hasPower("Flex")) {
                AbstractDungeon.actionManager.addToTop(new RemoveSpecificPowerAction(mo, mo, "Flex"));
            }
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new DataFreezing();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeBaseCost(0);
        }
    }
}
