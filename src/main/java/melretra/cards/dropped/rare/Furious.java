/*
 * A zero-cost power card that, when played, gives the player the base game's KnowledgePower with
 * an amount equal to magicNumber. That amount starts at 2, and upgrading adds 1, so an upgraded
 * copy applies 3. All of the card's ongoing behaviour comes from KnowledgePower. This class only
 * sets the amount and queues the application.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.KnowledgePower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Furious extends CustomCard {
    public static final String ID = Namer.getName(Furious.class.getSimpleName());
    public static final String NAME = "快速学习";
    /**
     * !M! is replaced by magicNumber, so the text shows 2 cards drawn, or 3 after upgrade.
     */
    public static final String DESCRIPTION = "你每打出一张 能力牌 ，抽 !M! 张牌。";

    public static final String DESCRIPTION2 = "";

    private static final int COST = 0;
    private static final int POOL = 1;


    public Furious() {
        super(ID, NAME, MelreTra.makePath("cards/a47.png"), COST, DESCRIPTION, AbstractCard.CardType.POWER, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE, AbstractCard.CardTarget.SELF, POOL);
        magicNumber = baseMagicNumber = 2;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The amount is passed to both the power and the action, so playing a second copy adds its
        // amount to an existing KnowledgePower.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new KnowledgePower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Furious();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // 2 + 1 = 3. The cost stays at 0.
            upgradeMagicNumber(1);
        }
    }
}
