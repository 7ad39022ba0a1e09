/*
 * A power card that gives the player a PerfectDefendPower with a fixed amount of 1. The card has
 * no magic number, so upgrading changes neither cost nor amount. Instead, upgrading makes the card
 * innate and swaps its text to DESCRIPTION2, which adds the innate keyword in front of the same
 * effect text.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.power.PerfectDefendPower;
import melretra.tool.Namer;

public class PerfectDefend extends CustomCard {
    public static final String ID = Namer.getName(PerfectDefend.class.getSimpleName());
    public static final String NAME = "格挡反伤";
    public static final String DESCRIPTION = "受到攻击被格挡时,对攻击者造成当前剩余 格挡 值的伤害。";
    /**
     * Used only after upgrade, when isInnate is set to match it.
     */
    public static final String DESCRIPTION2 = " 固有 。 NL 受到攻击被格挡时,对攻击者造成当前剩余 格挡 值的伤害。";
    private static final int COST = 1;
    private static final int POOL = 1;

    public PerfectDefend() {
        super(ID, NAME, MelreTra.makePath("cards/a52.png"), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The literal 1 goes to both the power and the action, so playing the card again adds 1 to
        // an existing PerfectDefendPower.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new PerfectDefendPower(p, 1), 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new PerfectDefend();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            // isInnate makes the card start in the opening hand of each combat.
            isInnate = true;
            upgradeName();
            // rawDescription holds only the source text. initializeDescription must run afterwards
            // to rebuild the displayed lines; without it the card keeps showing the old text.
            this.rawDescription = DESCRIPTION2;
            this.initializeDescription();
        }
    }
}
