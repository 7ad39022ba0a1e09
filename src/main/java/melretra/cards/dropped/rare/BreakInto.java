/*
 * Defines a two-cost rare attack. Playing it queues one action that damages every enemy, using a
 * damage array with one entry per monster rather than a single value.
 */
package melretra.cards.dropped.rare;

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
 * Attack that hits every enemy once.
 */
public class BreakInto extends CustomCard {
    public static final String ID = Namer.getName(BreakInto.class.getSimpleName());

    public static final String NAME = "破门而入";
    public static final String DESCRIPTION = "对所有敌人造成 !D! 点伤害。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public BreakInto() {
        super(ID, NAME, MelreTra.makePath("cards/a40.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.ALL_ENEMY, POOL);
        // This flag makes the game fill multiDamage with an entry for each monster, each adjusted
        // for that monster. The array passed in use relies on it.
        isMultiDamage = true;
        baseDamage = 12;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Because multiDamage is indexed by monster, enemies can take different amounts. For
        // example, a Vulnerable enemy takes 18 from the base of 12 while the others take 12.
        AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, multiDamage, damageTypeForTurn, AbstractGameAction.AttackEffect.BLUNT_HEAVY));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BreakInto();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The base rises from 12 to 16.
            upgradeDamage(4);
        }
    }
}
