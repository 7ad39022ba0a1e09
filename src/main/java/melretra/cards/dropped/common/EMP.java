/*
 * Common skill aimed at all enemies. Its use walks the current monster group and queues Weak for
 * each monster that is still alive. The amount comes from magicNumber, which is 1, or 2 once
 * upgraded.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.WeakPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common skill: gives every living enemy 1 Weak, 2 once upgraded.
 */
public class EMP extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(EMP.class.getSimpleName());

    public static final String NAME = "电磁脉冲";
    public static final String DESCRIPTION = "给予所有敌人 !M! 层 虚弱 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public EMP() {
        super(ID, NAME, MelreTra.makePath("cards/a63.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ALL_ENEMY, POOL);
        // Set together with magicNumber, so the card text shows 1 before any upgrade.
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // One ApplyPowerAction is queued per living monster. Dead or escaped ones are skipped, so
        // with three monsters of which one is dead, two actions are queued.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            if (mo.isDeadOrEscaped())
                continue;
            // The false argument marks the Weak as applied by the player rather than by a monster.
            // The stack count passed matches the power's amount.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, p, new WeakPower(mo, magicNumber, false), magicNumber));
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new EMP();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Raises Weak from 1 to 2 on each enemy.
            upgradeMagicNumber(1);
        }
    }
}
