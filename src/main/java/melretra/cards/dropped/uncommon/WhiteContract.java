/*
 * Defines a one-cost attack against one enemy that adds bonus HP-loss damage scaled by how far the
 * target's Strength is below zero. use queues, in order, an impact effect, the bonus hit when
 * Strength is negative, and the card's normal damage.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.vfx.combat.VerticalImpactEffect;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class WhiteContract extends CustomCard {
	public static final String ID = Namer.getName(WhiteContract.class.getSimpleName());

	public static final String NAME = "白之契约";
  public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 单位每损失1点力量则额外造成 !M! 点伤害。";
  public static final String DESCRIPTION2 = "";

	private static final int COST = 1;
	private static final int POOL = 1;


	public WhiteContract() {
		super(ID, NAME, MelreTra.makePath("cards/a37.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY,POOL);
		
		this.baseMagicNumber = 2;
		this.magicNumber = this.baseMagicNumber;

		this.baseDamage = 8;

	}

	@Override
	public void use(AbstractPlayer p, AbstractMonster m) {
    if(m!=null){
      AbstractDungeon.actionManager.addToBottom(
          new VFXAction(new VerticalImpactEffect(m.hb.cX + m.hb.width / 4.0F,
              m.hb.cY - m.hb.height / 4.0F)));
      if (m.hasPower(StrengthPower.POWER_ID)) {
        AbstractPower myp = m.getPower(StrengthPower.POWER_ID);
        // Only negative Strength counts. At -3 Strength with the base multiplier of 2, the bonus
        // is 3 * 2 = 6, dealt as HP_LOSS rather than the card's damage type; zero or positive
        // Strength adds nothing.
        if (myp.amount < 0) {
          AbstractDungeon.actionManager.addToBottom(
              new DamageAction(m, new DamageInfo(p, -1 * myp.amount * baseMagicNumber,
                  DamageInfo.DamageType.HP_LOSS), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        }
      }
    }
    // The normal hit uses the calculated damage and damage type, 8 base or 10 upgraded. It is
    // queued after the bonus, so it lands second.
    AbstractDungeon.actionManager.addToBottom(new DamageAction(m,
        new DamageInfo(p, this.damage, this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
	}

	@Override
	public AbstractCard makeCopy() {
		return new WhiteContract();
	}

	@Override
	public void upgrade(){
    if (!this.upgraded) {
      this.upgradeName();
      // Both values rise on upgrade: damage from 8 to 10 and the per-point multiplier from 2 to 3.
      this.upgradeDamage(2);
      this.upgradeMagicNumber(1);
    }
  }

}
