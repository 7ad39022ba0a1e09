/*
 * A single-target attack card whose play only queues a JudgmentAction, given the targeted monster,
 * this card and the value 1. baseDamage starts at 35, and upgrading adds 15 to make 50. Passing
 * the card itself lets JudgmentAction reach the card's damage fields.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.JudgmentAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Judgment extends CustomCard {
    public static final String ID = Namer.getName(Judgment.class.getSimpleName());
    public static final String NAME = "审判";
    /**
     * !D! displays the card's current damage: 35, or 50 after upgrade, adjusted by any damage
     * modifiers in effect.
     */
    public static final String DESCRIPTION = " 消耗 堆顶卡牌,如果是攻击牌则对敌人造成 !D! 点伤害";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Judgment() {
        super(ID, NAME, MelreTra.makePath("cards/a49.png"), COST, DESCRIPTION, AbstractCard.CardType.ATTACK, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.UNCOMMON, AbstractCard.CardTarget.ENEMY, POOL);
        baseDamage = 35;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // m is the enemy the player chose, because the card's target is ENEMY.
        AbstractDungeon.actionManager.addToBottom(new JudgmentAction(m, this, 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Judgment();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // 35 + 15 = 50. The cost stays at 1.
            upgradeDamage(15);
        }
    }
}
