/*
 * Defines a one-cost uncommon skill. For each living enemy it queues a negative Strength
 * application and, unless that enemy has Artifact at play time, a GainStrengthPower of the same
 * size. The pair lowers Strength now and gives it back later, so an enemy without Artifact ends
 * the exchange where it started.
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
 * Skill that makes every living enemy lose magicNumber Strength for this turn only.
 */
public class CoolingSong extends CustomCard {
    public static final String ID = Namer.getName(CoolingSong.class.getSimpleName());

    public static final String NAME = "冷却之歌";
    public static final String DESCRIPTION = "所有敌人在本回合内失去 !M! 点 力量 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public CoolingSong() {
        super(ID, NAME, MelreTra.makePath("cards/a11.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ALL_ENEMY, POOL);
        baseMagicNumber = 2;
        // use reads magicNumber, so it starts equal to the base of 2.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The monster list is read once at play time, so enemies that arrive later are not
        // affected.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped monsters get neither action.
            if (!mo.isDeadOrEscaped()) {
                // The amount is negated. With magicNumber 2, an enemy at 3 Strength drops to 1,
                // and the GainStrengthPower later restores the 2, bringing it back to 3. The true
                // flag selects the fast form of the application.
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, p, new StrengthPower(mo, -magicNumber), -magicNumber, true, AbstractGameAction.AttackEffect.NONE));
                // the lost Strength comes back at end of turn, unless Artifact blocked the loss
                if (!mo.hasPower("Artifact"))
                    AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, p, new GainStrengthPower(mo, magicNumber), magicNumber, true, AbstractGameAction.AttackEffect.NONE));
            }
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new CoolingSong();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The loss per enemy rises from 2 to 3, and the restoring power grows to match.
            upgradeMagicNumber(1);
        }
    }
}
