/*
 * Defines a single-target Exhaust attack whose whole effect is handed to RetrievalRecyclingAction.
 * use builds a DamageInfo from the player, the card's current damage and its damage type, then
 * queues the action together with magicNumber, the !M! card count shown in the description.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.RetrievalRecyclingAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class RetrievalRecycling extends CustomCard {
    public static final String ID = Namer.getName(RetrievalRecycling.class.getSimpleName());
    public static final String NAME = "义体回收";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 如果这张牌杀死一名不是“爪牙”的敌人，获得 [R] [R] 抽 !M! 张牌 。 消耗 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;
    
    
    public RetrievalRecycling() {
        super(ID, NAME, MelreTra.makePath("cards/a55.png"), COST,
                DESCRIPTION, AbstractCard.CardType.ATTACK, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE,
                AbstractCard.CardTarget.ENEMY, POOL);
        
        exhaust = true;
        
        baseMagicNumber = 2;
        magicNumber = baseMagicNumber;
        
        // Starting values are 15 damage and 2 for magicNumber; upgrade raises them once, to 18 and
        // 3.
        baseDamage = 15;
    					
    }
    
    
    public void use(AbstractPlayer p, AbstractMonster m) {
    	
    	// damage is passed rather than baseDamage, so the value already includes the modifiers the
    	// game applied when the card was aimed at m.
    	AbstractDungeon.actionManager.addToBottom(new RetrievalRecyclingAction(m, new DamageInfo(p, damage, this.damageTypeForTurn), magicNumber));
    	
        
    }


    public AbstractCard makeCopy() {
        return new RetrievalRecycling();
    }

    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeDamage(3);
            upgradeMagicNumber(1);
        }
    }
}
