/*
 * Common attack that queues a fire hit on the target and then Constricted from the player. At the
 * end of the target's turn, Constricted deals damage equal to its stacks. Base values are 6 damage
 * and 3 Constricted; the upgrade makes them 8 and 4.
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
import com.megacrit.cardcrawl.powers.ConstrictedPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 6 damage and gives 3 Constricted (8 and 4 upgraded).
 */
public class FireBlade extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(FireBlade.class.getSimpleName());

    public static final String NAME = "火焰刃";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 给予 !M! 层 缠绕 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public FireBlade() {
        super(ID, NAME, MelreTra.makePath("cards/a64.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        // Damage and Constricted are separate numbers, so they are upgraded separately.
        baseDamage = 6;
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Queued before the Constricted, so the hit lands first.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.FIRE));
        // ConstrictedPower records p as its source, and its amount is the stack count given.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p, new ConstrictedPower(m, p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new FireBlade();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The upgrade adds 2 damage and 1 Constricted, from 6 and 3 to 8 and 4.
            upgradeDamage(2);
            upgradeMagicNumber(1);
        }
    }
}
