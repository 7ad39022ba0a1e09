/*
 * Common self-targeted skill that queues one removal per debuff the player holds when it is
 * played, matched by power ID. The card exhausts after use, and upgrading lowers its cost from 1
 * to 0.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common exhausting skill: removes every debuff from the player; costs 0 once upgraded.
 */
public class Fixing extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(Fixing.class.getSimpleName());

    public static final String NAME = "修复";
    public static final String DESCRIPTION = "移除你所有的 负面效果 。 NL 消耗 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Fixing() {
        super(ID, NAME, MelreTra.makePath("cards/a65.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.SELF, POOL);
        // The card goes to the exhaust pile instead of the discard pile after being played.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The loop only queues actions and does not remove anything itself, so p.powers is
        // unchanged while it runs. The removals happen later, each by the power's ID.
        for (AbstractPower power : p.powers) {
            if (power.type == AbstractPower.PowerType.DEBUFF)
                AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(p, p, power.ID));
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new Fixing();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Only the cost changes, down to 0.
            upgradeBaseCost(0);
        }
    }
}
