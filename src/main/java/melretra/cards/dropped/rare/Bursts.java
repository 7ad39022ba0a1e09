/*
 * Defines a one-cost rare skill that targets an enemy. Playing it passes its stack count, the
 * chosen monster and the player to BurstsAction, which picks the outcome. The card itself does no
 * branching; it only supplies magicNumber, which is 1, or 2 once upgraded.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.BurstsAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that gives magicNumber Burst if the target intends to attack, otherwise magicNumber Double Tap.
 */
public class Bursts extends CustomCard {
    public static final String ID = Namer.getName(Bursts.class.getSimpleName());

    public static final String NAME = "爆发";
    public static final String DESCRIPTION = "如果目标意图攻击，获得 !M! 层 爆发 ， NL 否则获得 !M! 层 双发 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Bursts() {
        super(ID, NAME, MelreTra.makePath("cards/a42.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.ENEMY, POOL);
        baseMagicNumber = 1;
        // The action receives the current magicNumber, not the base, so the two must match from
        // the start.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The intent is read when the action runs, not when the card is played.
        AbstractDungeon.actionManager.addToBottom(new BurstsAction(magicNumber, m, p));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Bursts();
    }

    @Override
    public void upgrade() {
        // The guard lets the count rise from 1 to 2 only once.
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
