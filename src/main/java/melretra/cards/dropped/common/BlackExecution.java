/*
 * Common two-cost attack that queues one hit on the target. When use runs, it compares that damage
 * with the target's current health plus block. If the hit is enough, it also queues 1 energy. The
 * check happens once, at play, before the hit resolves.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 14 damage (18 upgraded) and gives 1 energy if that damage can kill the
 * target through its block.
 */
public class BlackExecution extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(BlackExecution.class.getSimpleName());

    public static final String NAME = "黑之处刑";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 如果 最终伤害 足以击杀目标，获得 [R] 。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public BlackExecution() {
        super(ID, NAME, MelreTra.makePath("cards/a59.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        // 14 damage, raised by 4 to 18 on upgrade.
        baseDamage = 14;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The damage is queued first, so any energy follows the hit. With 14 damage against 10
        // health and 3 block, 14 >= 13 and the energy is queued. With 5 block, 14 < 15 and it is
        // not.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
        // damage was worked out against m before use(), so it is the hit's final damage.
        if (damage >= m.currentHealth + m.currentBlock)
            AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackExecution();
    }

    @Override
    public void upgrade() {
        // One upgrade only; it adds 4 damage and leaves the cost at 2.
        if (!upgraded) {
            upgradeName();
            upgradeDamage(4);
        }
    }
}
