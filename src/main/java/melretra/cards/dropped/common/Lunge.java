/*
 * Common zero-cost attack whose use queues one DamageAction on the chosen enemy. It deals 5
 * damage, raised by 3 to 8 on upgrade.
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
 * Common zero-cost attack: deals 5 damage, 8 once upgraded.
 */
public class Lunge extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(Lunge.class.getSimpleName());

    public static final String NAME = "突刺";
    public static final String DESCRIPTION = "造成 !D! 点伤害。";

    /**
     * Zero cost, so it can be played with no energy left.
     */
    private static final int COST = 0;
    private static final int POOL = 1;

    public Lunge() {
        super(ID, NAME, MelreTra.makePath("cards/a67.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage has already been adjusted against m, so 5 base with 1 Strength hits for 6.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Lunge();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Only the first upgrade applies; damage goes from 5 to 8.
            upgradeDamage(3);
        }
    }
}
