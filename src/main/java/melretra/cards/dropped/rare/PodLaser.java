/*
 * Defines a rare Exhaust attack card that hits every enemy for 15 damage (20 once upgraded) and
 * then gives the player one stack of DrawDownPower. When the card is played, use appends four
 * actions to the bottom of the action queue: the visual effect, the screen shake, the damage and
 * the power. They resolve in that order, after anything already queued.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAllEnemiesAction;
import com.megacrit.cardcrawl.actions.utility.ShakeScreenAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ScreenShake;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.DrawDownPower;
import com.megacrit.cardcrawl.vfx.combat.MindblastEffect;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class PodLaser extends CustomCard {
    public static final String ID = Namer.getName(PodLaser.class.getSimpleName());
    public static final String NAME = "Pod激光";
    public static final String DESCRIPTION = "对所有敌人造成 !D! 点伤害。 NL 在下一回合少抽1张牌。 NL 消耗 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;
    
    public PodLaser() {
        super(ID, NAME, MelreTra.makePath("cards/a53.png"), COST,
                DESCRIPTION, AbstractCard.CardType.ATTACK, AbstractCardEnum.PURPLE, AbstractCard.CardRarity.RARE,
                AbstractCard.CardTarget.ALL_ENEMY, POOL);
        
        // Set in the constructor, so each copy built by makeCopy also exhausts after use.
        exhaust = true;
        isMultiDamage = true;
        baseDamage = 15;
    }
    
    
    public void use(AbstractPlayer p, AbstractMonster m) {
    	AbstractDungeon.actionManager.addToBottom(new VFXAction(new MindblastEffect(p.dialogX, p.dialogY)));
    	AbstractDungeon.actionManager.addToBottom(new ShakeScreenAction(0.0F, ScreenShake.ShakeDur.MED, ScreenShake.ShakeIntensity.HIGH));
    	// Uses multiDamage, the per-enemy array the base card fills when isMultiDamage is set, so a
    	// Vulnerable enemy takes more than the others.
    	AbstractDungeon.actionManager.addToBottom(new DamageAllEnemiesAction(p, multiDamage, damageTypeForTurn, AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
    	// Queued last, so the draw penalty lands only after the damage resolves; the amount 1
    	// matches the one fewer card named in the description.
    	AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DrawDownPower(p, 1), 1));
        
    }

    
    public AbstractCard makeCopy() {
        return new PodLaser();
    }

    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Guarded by upgraded, which upgradeName sets, so the +5 is applied once: base damage
            // 15 becomes 20.
            upgradeDamage(5);
        }
    }
}
