/*
 * Basic one-cost attack that deals damage to one enemy and takes away magicNumber Strength for the
 * turn. It does this by pairing a negative StrengthPower with a GainStrengthPower of the same
 * amount. Base values are 4 damage and 3 Strength; upgrading raises only the Strength loss, to 5.
 */
package melretra.cards.basic;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.GainStrengthPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class KnightKick extends CustomCard {
    public static final String ID = Namer.getName(KnightKick.class.getSimpleName());

    public static final String NAME = "骑士踢";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 敌人在本回合内失去 !M! 点 力量 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public KnightKick() {
        super(ID, NAME, MelreTra.makePath("cards/a3.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.BASIC, CardTarget.ENEMY, POOL);
        baseDamage = 4;
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // All three actions go to the bottom in order, so the hit resolves before the Strength
        // changes. The Artifact check below reads the monster's powers when the card is played,
        // before the queued Strength loss has resolved.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        // Example: with magicNumber 3 this applies Strength -3. The true argument is passed as
        // isFast.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new StrengthPower(m,-magicNumber),-magicNumber,true,AbstractGameAction.AttackEffect.NONE));
        // the lost Strength comes back at end of turn, unless Artifact blocked the loss
        if(!m.hasPower("Artifact"))
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m,p,new GainStrengthPower(m,magicNumber),magicNumber,true,AbstractGameAction.AttackEffect.NONE));
    }

    @Override
    public AbstractCard makeCopy() {
        return new KnightKick();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adding 2 to magicNumber takes it from 3 to 5, and the Strength loss and its
            // restoration stay equal.
            upgradeMagicNumber(2);
        }
    }
}
