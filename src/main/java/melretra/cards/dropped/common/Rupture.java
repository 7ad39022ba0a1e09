/*
 * Defines a one-cost common attack. Playing it queues a hit on the chosen enemy, then queues
 * Vulnerable on that enemy. magicNumber holds the Vulnerable stacks and is passed both to the
 * power and to the action, so the two stay equal.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 8 damage and gives 1 Vulnerable (10 and 2 upgraded).
 */
public class Rupture extends CustomCard {
    public static final String ID = Namer.getName(Rupture.class.getSimpleName());

    public static final String NAME = "破裂";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 给予 !M! 层 易伤 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Rupture() {
        super(ID, NAME, MelreTra.makePath("cards/a72.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 8;
        baseMagicNumber = 1;
        // use reads magicNumber rather than the base, so it is set equal to the base here.
        // upgradeMagicNumber keeps both in step later.
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The hit is queued before the Vulnerable, so the stacks this card gives do not increase
        // its own damage; only later hits benefit.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
        // The false flag says the Vulnerable was not applied by a monster.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new VulnerablePower(m, magicNumber, false), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Rupture();
    }

    @Override
    public void upgrade() {
        // Both upgrade changes sit behind the same guard, so repeated calls cannot stack them.
        if (!upgraded) {
            upgradeName();
            upgradeDamage(2);
            upgradeMagicNumber(1);
        }
    }
}
