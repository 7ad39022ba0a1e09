/*
 * Defines a one-cost common skill in the PURPLE pool. Playing it queues one block gain for the
 * player. If the chosen enemy's intent is one of four attacking kinds when the card is played, it
 * queues a second gain of the same size. Both gains read the card's current block value, so any
 * modifiers to block apply to each gain.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common skill: gains 6 block (9 upgraded), and the same again if the target intends to attack.
 */
public class ReflectionMechanism extends CustomCard {
    public static final String ID = Namer.getName(ReflectionMechanism.class.getSimpleName());

    public static final String NAME = "反射机制";
    public static final String DESCRIPTION = "获得 !B! 点 格挡 。 NL 如果目标意图攻击，再获得 !B! 点 格挡 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public ReflectionMechanism() {
        super(ID, NAME, MelreTra.makePath("cards/a71.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        // Only the base is set here; use reads the block field the game derives from it. With a
        // base of 6, an attacking target gives two gains of 6, or 12 in all.
        baseBlock = 6;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
        // The intent is checked at play time, not when the queued gains run. Any other intent,
        // such as DEFEND or BUFF, leaves only the first gain.
        if (m.intent == AbstractMonster.Intent.ATTACK
                || m.intent == AbstractMonster.Intent.ATTACK_BUFF
                || m.intent == AbstractMonster.Intent.ATTACK_DEBUFF
                || m.intent == AbstractMonster.Intent.ATTACK_DEFEND)
            AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ReflectionMechanism();
    }

    @Override
    public void upgrade() {
        // The guard makes any later call do nothing, so block rises from 6 to 9 once.
        if (!upgraded) {
            upgradeName();
            upgradeBlock(3);
        }
    }
}
