/*
 * Defines a one-cost common attack. Playing it queues a hit on the chosen enemy, then queues one
 * BladeAir card into the hand. The card's only link to BladeAir is building a new instance on each
 * play. What that card does is left to its own class.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.cards.special.BladeAir;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 5 damage (8 upgraded), then adds a Blade Air to the hand.
 */
public class SubWeapons extends CustomCard {
    public static final String ID = Namer.getName(SubWeapons.class.getSimpleName());

    public static final String NAME = "副武器";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 将1张 剑气波 加入手牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public SubWeapons() {
        super(ID, NAME, MelreTra.makePath("cards/a73.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        // No magic number is used, so upgrading raises only the damage and never the number of
        // cards added.
        baseDamage = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        // A new BladeAir is built on every play, so separate plays never share one instance. It is
        // queued after the damage, so it reaches the hand only after the hit has resolved.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new BladeAir(), 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new SubWeapons();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(3);
        }
    }
}
