/*
 * Two-energy power card that queues a Strength gain of magicNumber on the player; the upgrade adds
 * 1, taking it from 2 to 3.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Power card that gives the player magicNumber Strength.
 */
public class ReinforcementParts extends CustomCard {
    public static final String ID = Namer.getName(ReinforcementParts.class.getSimpleName());

    public static final String NAME = "强化部件";
    public static final String DESCRIPTION = "获得 !M! 点 力量 。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public ReinforcementParts() {
        // As a POWER card it leaves play once used, while the Strength it gives lasts for the rest
        // of combat.
        super(ID, NAME, MelreTra.makePath("cards/a30.png"), COST, DESCRIPTION, CardType.POWER, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Strength adds to attack damage on every hit, so 2 Strength gives PodFire's three hits 6
        // extra damage in total, and a second play stacks the gain to 4.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new StrengthPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ReinforcementParts();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
