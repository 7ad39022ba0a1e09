/*
 * Common one-cost attack whose use queues a single DamageAction on the chosen enemy. It deals 9
 * damage, and one upgrade adds 3 for 12.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 9 damage, 12 once upgraded.
 */
public class BlackSpear extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName, so it follows any rename of the
     * class.
     */
    public static final String ID = Namer.getName(BlackSpear.class.getSimpleName());

    public static final String NAME = "黑之枪";
    /**
     * !D! is replaced with the current damage value.
     */
    public static final String DESCRIPTION = "造成 !D! 点伤害。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public BlackSpear() {
        super(ID, NAME, MelreTra.makePath("cards/a61.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 9;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Uses damage, which the game has already adjusted against m, so powers such as Strength
        // and Vulnerable are included.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackSpear();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Only the first upgrade counts; damage goes from 9 to 12.
            upgradeDamage(3);
        }
    }
}
