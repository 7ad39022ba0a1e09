/*
 * Defines a two-cost common attack. Playing it queues three separate damage actions of equal size
 * against the chosen enemy.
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
 * Common attack: hits the target 3 times for 4 damage each, 6 once upgraded.
 */
public class ThreeHit extends CustomCard {
    public static final String ID = Namer.getName(ThreeHit.class.getSimpleName());

    public static final String NAME = "三连击";
    public static final String DESCRIPTION = "造成 !D! 点伤害3次。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public ThreeHit() {
        super(ID, NAME, MelreTra.makePath("cards/a75.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 4;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Each pass queues its own DamageAction using the damage value read at play time, so all
        // three hits carry the same number. A base of 4 gives 12 in all, and 18 once upgraded.
        // Because the hits are separate, the target's block absorbs them one after another.
        for (int i = 0; i < 3; i++)
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ThreeHit();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The 2 added applies to each of the three hits, so the total rises by 6.
            upgradeDamage(2);
        }
    }
}
