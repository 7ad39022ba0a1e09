/*
 * Skill card aimed at one enemy. It queues a Strength loss of magicNumber and, when the target has
 * no Artifact, a matching GainStrengthPower that gives the Strength back at end of turn. The
 * result is a cut of 5 Strength for the turn, or 8 after the upgrade.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.GainStrengthPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that makes the target lose magicNumber Strength for this turn only.
 */
public class Paralysis extends CustomCard {
    public static final String ID = Namer.getName(Paralysis.class.getSimpleName());

    public static final String NAME = "麻痹";
    public static final String DESCRIPTION = "敌人在本回合内失去 !M! 点 力量 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Paralysis() {
        super(ID, NAME, MelreTra.makePath("cards/a25.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY, POOL);
        baseMagicNumber = 5;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The negative amount is the loss, queued fast with no visual effect; with magicNumber 5,
        // a target at 3 Strength drops to -2 for the turn. The Artifact check that follows runs
        // while this action is still waiting in the queue, so it sees any Artifact that will
        // absorb the loss.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new StrengthPower(m, -magicNumber), -magicNumber, true, AbstractGameAction.AttackEffect.NONE));
        // the lost Strength comes back at end of turn, unless Artifact blocked the loss
        if (!m.hasPower("Artifact"))
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new GainStrengthPower(m, magicNumber), magicNumber, true, AbstractGameAction.AttackEffect.NONE));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Paralysis();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(3);
        }
    }
}
