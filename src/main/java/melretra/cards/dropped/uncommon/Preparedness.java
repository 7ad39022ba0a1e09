/*
 * Zero-cost skill that exhausts after play. It queues an energy gain of magicNumber and a
 * DrawDownPower of 1 on the player, trading one card from next turn's draw for energy now.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DrawDownPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting zero-cost skill: magicNumber energy now, one card less drawn next turn.
 */
public class Preparedness extends CustomCard {
    public static final String ID = Namer.getName(Preparedness.class.getSimpleName());

    public static final String NAME = "有备无患";
    public static final String DESCRIPTION = "获得 !M! 点能量。 NL 在下一回合少抽1张牌。 NL 消耗 。";

    private static final int COST = 0;
    private static final int POOL = 1;

    public Preparedness() {
        super(ID, NAME, MelreTra.makePath("cards/a27.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
        // Exhaust sends the card to the exhaust pile rather than the discard pile, so it is not
        // drawn again through a reshuffle.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The energy is 2 at base and 3 after the upgrade, added to what the player has this turn.
        AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(magicNumber));
        // The draw penalty is fixed at 1, and the upgrade does not change it.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DrawDownPower(p, 1), 1));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Preparedness();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
