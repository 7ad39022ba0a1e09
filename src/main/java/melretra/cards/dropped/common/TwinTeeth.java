/*
 * Defines a one-cost common attack. Playing it queues two equal damage actions against the chosen
 * enemy.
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
 * Common attack: hits the target twice for 5 damage each, 7 once upgraded.
 */
public class TwinTeeth extends CustomCard {
    public static final String ID = Namer.getName(TwinTeeth.class.getSimpleName());

    public static final String NAME = "双牙";
    public static final String DESCRIPTION = "造成 !D! 点伤害2次。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public TwinTeeth() {
        super(ID, NAME, MelreTra.makePath("cards/a76.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Both hits use the damage value read at play time. A base of 5 gives 10 in all, and an
        // upgraded value of 7 gives 14. Because they are separate actions, the target's block
        // absorbs them one after another rather than as a single sum.
        for (int i = 0; i < 2; i++)
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    }

    @Override
    public AbstractCard makeCopy() {
        return new TwinTeeth();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The 2 added applies to each hit, so the total rises by 4.
            upgradeDamage(2);
        }
    }
}
