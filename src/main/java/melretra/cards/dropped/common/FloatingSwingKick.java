/*
 * Common attack that hands both hits to FloatingEven2Action. It passes the player, the chosen
 * target, the current damage, a hit count of 2 and the damage type. The upgrade raises the damage
 * per hit from 5 to 7.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.FloatingEven2Action;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: hits twice for 5 (7 upgraded); if the target dies, the rest goes to the living
 * enemy with the least health.
 */
public class FloatingSwingKick extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(FloatingSwingKick.class.getSimpleName());

    public static final String NAME = "浮空回旋踢";
    public static final String DESCRIPTION = "造成 !D! 点伤害2次。 NL 如果目标死亡则转移伤害到生命最低的单位";

    private static final int COST = 1;
    private static final int POOL = 1;

    public FloatingSwingKick() {
        super(ID, NAME, MelreTra.makePath("cards/a66.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 5;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The damage and type are read when the card is played and passed by value, so the queued
        // action uses the numbers already worked out against m.
        AbstractDungeon.actionManager.addToBottom(new FloatingEven2Action(p, m, damage, 2, damageTypeForTurn));
    }

    @Override
    public AbstractCard makeCopy() {
        return new FloatingSwingKick();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adds 2 to each of the two hits, from 5 to 7.
            upgradeDamage(2);
        }
    }
}
