/*
 * Defines an ethereal attack whose damage equals the player's missing health, maxHealth minus
 * currentHealth. applyPowers recomputes that base before each normal damage calculation. use
 * repeats the calculation at play time, then queues a single DamageAction on the target. Every
 * recalculation path resets rawDescription to the fixed DESCRIPTION and rebuilds the text.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.utility.ExhaustAllEtherealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Revenge extends CustomCard {
    public static final String ID = Namer.getName(Revenge.class.getSimpleName());
    public static final String NAME = "复仇";
    public static final String DESCRIPTION = "造成 已失去血量 等量的伤害。 NL 虚无。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 2;
    private static final int POOL = 1;
    
    
    public Revenge() {
        super(ID, NAME, MelreTra.makePath("cards/a56.png"), COST,
                DESCRIPTION, AbstractCard.CardType.ATTACK, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.UNCOMMON,
                AbstractCard.CardTarget.ENEMY, POOL);
        
        isEthereal = true;
                
        baseDamage = 0;
    					
    }
    
    
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Recomputed here because health may have changed since the last applyPowers;
        // calculateCardDamage then applies the player's and m's modifiers. For example, max 80 and
        // current 50 give a base of 30, which 2 Strength turns into 32.
        baseDamage = p.maxHealth - p.currentHealth;
        this.calculateCardDamage(m);
    	AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, DamageInfo.DamageType.NORMAL), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
        

    	this.rawDescription = DESCRIPTION;
        this.initializeDescription();
    }
    

    @Override
    public void triggerOnEndOfPlayerTurn() {
        // addToTop puts the exhaust ahead of actions already queued, since the card is ethereal
        // and must leave the hand if the turn ends with it unplayed.
        AbstractDungeon.actionManager.addToTop(new ExhaustAllEtherealAction());
    }

    @Override
    public void applyPowers() {
        AbstractPlayer p=AbstractDungeon.player;
            // Set before super.applyPowers, so Strength and other player modifiers build on the
            // missing-health figure rather than on the constructor's 0.
            this.baseDamage = p.maxHealth - p.currentHealth;
        super.applyPowers();
        
        rawDescription = DESCRIPTION;
        this.initializeDescription();
    }
    
    public void onMoveToDiscard() {
    	
        rawDescription = DESCRIPTION;
        this.initializeDescription();
    }

    public void calculateCardDamage(AbstractMonster mo)
    {
        super.calculateCardDamage(mo);
    	rawDescription = DESCRIPTION;
        this.initializeDescription();
    }
    
    public AbstractCard makeCopy() {
        return new Revenge();
    }

    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeBaseCost(1);
        }
    }
}
