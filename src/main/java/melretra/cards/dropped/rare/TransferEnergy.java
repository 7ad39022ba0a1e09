/*
 * Defines a power card that, when played, queues one action giving the player TransferEnergyPower
 * with magicNumber stacks, the !M! Strength amount shown in the description; the upgrade only
 * lowers the cost from 1 to 0.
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
import melretra.power.TransferEnergyPower;
import melretra.tool.Namer;

public class TransferEnergy extends CustomCard {
    public static final String ID = Namer.getName(TransferEnergy.class.getSimpleName());
    public static final String NAME = "能量转化";
    public static final String DESCRIPTION = "每打出一张 剑气波 ， NL 回合内额外获得 !M! 点 力量 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;
    
    public TransferEnergy() {
        super(ID, NAME, MelreTra.makePath("cards/a57.png"), COST,
                DESCRIPTION, AbstractCard.CardType.POWER, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.UNCOMMON,
                AbstractCard.CardTarget.SELF, POOL);
        
        // magicNumber is set alongside baseMagicNumber because the game reads magicNumber both
        // when filling !M! in the text and, here, in use.
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    					
    }
    
    
    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new TransferEnergyPower(p, magicNumber), magicNumber));
        
    }
    
    public AbstractCard makeCopy() {
        return new TransferEnergy();
    }

    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // The cost drops to 0 but the stack count stays at 1, so upgraded and unupgraded
            // copies apply the same power amount.
            upgradeBaseCost(0);
        }
    }
}
