/*
 * Defines a one-cost uncommon attack. Playing it queues two damage actions, one after the other,
 * each hitting every enemy with the card's per-monster damage array.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAllEnemiesAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Attack that hits every enemy twice.
 */
public class BlackDance extends CustomCard {
    public static final String ID = Namer.getName(BlackDance.class.getSimpleName());

    public static final String NAME = "黑之舞";
    public static final String DESCRIPTION = "对所有敌人造成 !D! 点伤害2次。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public BlackDance() {
        super(ID, NAME, MelreTra.makePath("cards/a8.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ALL_ENEMY, POOL);
        // This flag makes the game fill multiDamage with one adjusted entry per monster; both
        // actions in use read that array.
        isMultiDamage = true;
        baseDamage = 4;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, multiDamage, damageTypeForTurn, AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        // The second hit is its own action queued right after the first and reuses the same array.
        // A base of 4 gives each enemy 4 twice, 8 in all, or 12 after upgrading.
        AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, multiDamage, damageTypeForTurn, AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackDance();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The 2 added applies to both hits, so each enemy takes 4 more in total.
            upgradeDamage(2);
        }
    }
}
