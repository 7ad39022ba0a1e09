/*
 * Defines a power card that, when played, queues one action giving the player Malleable2Power with
 * magicNumber stacks; the upgrade lowers the cost from 1 to 0 and leaves the stack count
 * unchanged.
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
import melretra.power.Malleable2Power;
import melretra.tool.Namer;

public class Resistance extends CustomCard {
    public static final String ID = Namer.getName(Resistance.class.getSimpleName());
    public static final String NAME = "连击格挡";
    public static final String DESCRIPTION = "获得5层 柔韧 。 NL 每当受到伤害会额外获得1层柔韧。 ";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;
    
    public Resistance() {
        super(ID, NAME, MelreTra.makePath("cards/a54.png"), COST,
                DESCRIPTION, AbstractCard.CardType.POWER, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE,
                AbstractCard.CardTarget.SELF, POOL);
        
        // Five stacks, matching the literal 5 written in DESCRIPTION; since the text does not use
        // the !M! placeholder, changing this number alone leaves the card text as it is.
        baseMagicNumber = 5;
        magicNumber = baseMagicNumber;
                
    }
    
    
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The same magicNumber goes into the new power and into the action's amount argument, so
        // both carry the same stack count.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new Malleable2Power(p, magicNumber), magicNumber));
        
    }
    
    public AbstractCard makeCopy() {
        return new Resistance();
    }

    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeBaseCost(0);
        }
    }
}
