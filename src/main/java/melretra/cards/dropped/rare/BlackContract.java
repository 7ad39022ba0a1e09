/*
 * Defines a one-cost rare skill that targets the player and exhausts. Playing it queues a fixed
 * loss of HP on the player, then queues a Strength gain of magicNumber. Upgrading only raises
 * magicNumber.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting skill that costs 3 HP for magicNumber Strength.
 */
public class BlackContract extends CustomCard {
    public static final String ID = Namer.getName(BlackContract.class.getSimpleName());

    public static final String NAME = "黑之契约";
    public static final String DESCRIPTION = "失去3点生命。 NL 获得 !M! 点 力量 。 NL 消耗 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public BlackContract() {
        super(ID, NAME, MelreTra.makePath("cards/a39.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        baseMagicNumber = 2;
        // use reads magicNumber, so it must start equal to the base of 2.
        magicNumber = baseMagicNumber;
        // With exhaust set, each copy leaves the game for the rest of combat after it is played.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The HP cost stays 3 after upgrading; only the Strength grows.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(p, new DamageInfo(p, 3, DamageInfo.DamageType.HP_LOSS), AbstractGameAction.AttackEffect.NONE));
        // The HP loss is queued first, so the HP is paid before the Strength arrives. The HP_LOSS
        // type means block does not absorb it. The same magicNumber is passed as the power's
        // amount and as the action's amount.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackContract();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Strength per play goes from 2 to 3.
            upgradeMagicNumber(1);
        }
    }
}
