/*
 * A zero-cost ethereal attack that deals damage, plays a firebrick aura on the player and puts a
 * copy of itself into the draw pile each time it is played. Because the copy comes from
 * makeStatEquivalentCopy, an upgraded card keeps producing upgraded copies that deal 6 damage
 * instead of 4.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDrawPileAction;
import com.megacrit.cardcrawl.actions.utility.ExhaustAllEtherealAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.vfx.combat.VerticalAuraEffect;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class LightAttack extends CustomCard {
    public static final String ID = Namer.getName(LightAttack.class.getSimpleName());
    public static final String NAME = "轻攻击";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 在抽牌堆放入1张此牌的复制品。 NL 虚无";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 0;
    private static final int POOL = 1;

    public LightAttack() {
        super(ID, NAME, MelreTra.makePath("cards/a19.png"), COST, DESCRIPTION, CardType.ATTACK,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.ENEMY, POOL);
        this.baseDamage = 4;
        // Ethereal marks the card to be exhausted if it is still in hand at the end of the turn.
        this.isEthereal = true;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p, this.damage, this.damageTypeForTurn),
                AbstractGameAction.AttackEffect.BLUNT_HEAVY));
        AbstractDungeon.actionManager.addToBottom(new VFXAction(p, new VerticalAuraEffect(Color.FIREBRICK, p.hb.cX, p.hb.cY), 0.0F));
        // The arguments after the copy mean one card, placed at a random spot, with automatic
        // positioning. It is queued last, so it follows the damage and the effect.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInDrawPileAction(p,p,this.makeStatEquivalentCopy(),1,true,true));

    }
    public void triggerOnEndOfPlayerTurn() {
            // addToTop puts the exhaust ahead of anything already queued, so ethereal cards in
            // hand are removed before other end-of-turn actions run.
            AbstractDungeon.actionManager.addToTop(new ExhaustAllEtherealAction());
    }

    public AbstractCard makeCopy() {
        return new LightAttack();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeDamage(2);
        }
    }
}
