/*
 * Skill card that queues a heal of magicNumber on the player and then goes to the exhaust pile
 * rather than the discard pile; the heal is 6 at base and 9 upgraded.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting skill that heals the player magicNumber HP.
 */
public class RecoveryMechanism extends CustomCard {
    public static final String ID = Namer.getName(RecoveryMechanism.class.getSimpleName());

    public static final String NAME = "恢复机制";
    public static final String DESCRIPTION = "回复 !M! 点生命。 NL 消耗 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public RecoveryMechanism() {
        super(ID, NAME, MelreTra.makePath("cards/a29.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        baseMagicNumber = 6;
        magicNumber = baseMagicNumber;
        // Without exhaust, the card would return through the discard pile and heal again each time
        // it is drawn.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // HealAction heals only up to the player's max HP, so a play at full HP gives nothing.
        AbstractDungeon.actionManager.addToBottom(new HealAction(p, p, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new RecoveryMechanism();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(3);
        }
    }
}
