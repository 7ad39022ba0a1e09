/*
 * Defines a zero-cost common attack. Playing it queues a hit on the chosen enemy, then queues a
 * draw of one card for the player, in that order.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common zero-cost attack: deals 4 damage (7 upgraded), then draws 1 card.
 */
public class SuddenBeat extends CustomCard {
    public static final String ID = Namer.getName(SuddenBeat.class.getSimpleName());

    public static final String NAME = "突袭";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 抽1张牌。";

    /**
     * At zero cost it spends no energy, and the draw replaces the card's own slot in hand, so
     * playing it leaves the hand size unchanged.
     */
    private static final int COST = 0;
    private static final int POOL = 1;

    public SuddenBeat() {
        super(ID, NAME, MelreTra.makePath("cards/a74.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 4;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_LIGHT));
        // The draw is queued after the hit, so it runs only once the damage action has finished.
        // The count of 1 is a literal and does not change on upgrade.
        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new SuddenBeat();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adding 3 lifts the base from 4 to 7; the guard stops a second upgrade.
            upgradeDamage(3);
        }
    }
}
