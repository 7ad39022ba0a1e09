/*
 * An exhausting skill that hands its whole effect to FormatAllDataAction, queued with the player
 * and magicNumber. magicNumber starts at 3, and upgrading adds 2 to make 5. The description's !M!
 * shows that value as the health restored for each card exhausted.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.FormatAllDataAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class FormatAllData extends CustomCard {
    public static final String ID = Namer.getName(FormatAllData.class.getSimpleName());
    public static final String NAME = "格式化";
    public static final String DESCRIPTION = " 消耗 所有手牌。 NL 每张被 消耗 的牌回复 !M! 生命。 NL 消耗 。";

    public static final String DESCRIPTION2 = "";

    private static final int COST = 2;
    private static final int POOL = 1;

    public FormatAllData() {
        super(ID, NAME, MelreTra.makePath("cards/a46.png"), COST, DESCRIPTION, AbstractCard.CardType.SKILL, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE, AbstractCard.CardTarget.SELF, POOL);
        // exhaust sends this card to the exhaust pile after it is played, so it is not exhausted
        // by its own effect on the hand.
        this.exhaust = true;
        magicNumber = baseMagicNumber = 3;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // magicNumber is read when use runs, so the action receives 3, or 5 once the card is
        // upgraded.
        AbstractDungeon.actionManager.addToBottom(new FormatAllDataAction(p, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new FormatAllData();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // upgradeMagicNumber raises baseMagicNumber by 2, from 3 to 5. Cost stays at 2.
            upgradeMagicNumber(2);
        }
    }
}
