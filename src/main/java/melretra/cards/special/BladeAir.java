/*
 * Colorless special attack card that costs 0 and exhausts: it damages one enemy and takes away
 * Strength for one turn. use queues every action at the bottom of the action manager, so they run
 * in order after whatever is already queued.
 */
package melretra.cards.special;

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
import melretra.tool.Namer;

public class BladeAir extends CustomCard {
    public static final String ID = Namer.getName(BladeAir.class.getSimpleName());
    public static final String NAME = "剑气波";
    public static final String DESCRIPTION = "造成 !D! 点伤害并失去 !M! 力量 1回合。 NL 消耗 。";
    private static final int COST = 0;
    private static final int POOL = 0;

    public BladeAir() {
        super(ID, NAME, MelreTra.makePath("cards/a5.png"), COST, DESCRIPTION,
                AbstractCard.CardType.ATTACK, AbstractCard.CardColor.COLORLESS,
                AbstractCard.CardRarity.SPECIAL, AbstractCard.CardTarget.ENEMY, POOL);
        this.baseDamage = 3;
        // magicNumber is both the Strength removed and the Strength later given back, so with 1 a
        // target at 2 Strength drops to 1 and then returns to 2.
        this.baseMagicNumber = 1;
        this.magicNumber = this.baseMagicNumber;
        this.exhaust = true;
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,
                new DamageInfo(p, this.damage, this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p,
                new StrengthPower(m, -this.magicNumber), -this.magicNumber,
                true, AbstractGameAction.AttackEffect.NONE));
        // Artifact is checked when the card is played, not when the queued actions run. With
        // Artifact the negative Strength is expected to be blocked, so the restoring power is
        // skipped to avoid a net Strength gain.
        if (!m.hasPower("Artifact")) {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p,
                    new GainStrengthPower(m, this.magicNumber),
                    this.magicNumber, true, AbstractGameAction.AttackEffect.NONE));
        }
    }

    public AbstractCard makeCopy() {
        return new BladeAir();
    }

    @Override
    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            // Raises base damage from 3 to 5; the Strength loss stays at 1.
            this.upgradeDamage(2);
        }
    }
}
