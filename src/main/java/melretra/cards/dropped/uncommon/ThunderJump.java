/*
 * Defines a two-cost uncommon attack. When played, it passes a randomly picked enemy, a damage
 * packet built from the base damage of 5, and a repeat count of 3 (4 once upgraded) to
 * ThunderJumpAction, which carries out the effect.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.ThunderJumpAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class ThunderJump extends CustomCard {
	public static final String ID = Namer.getName(ThunderJump.class.getSimpleName());

	public static final String NAME = "雷霆跳";
	public static final String DESCRIPTION = "随机对敌人造成 !D! 点伤害和1层易伤 !M! 次。"
			;
	public static final String DESCRIPTION2 = ""
			;

	private static final int COST = 2;
	private static final int POOL = 1;


	public ThunderJump() {
		super(ID, NAME, MelreTra.makePath("cards/a33.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ALL_ENEMY,POOL);
		
		this.baseMagicNumber = 3;
		this.magicNumber = this.baseMagicNumber;
    this.baseDamage = 5;

	}

	@Override
	public void use(AbstractPlayer p, AbstractMonster m) {
    // The random enemy is chosen now, while the card is played, not when the queued action runs.
    // The DamageInfo is built from baseDamage directly, the flat 5, not from the damage field.
    AbstractDungeon.actionManager
        .addToBottom(new ThunderJumpAction(AbstractDungeon.getMonsters().getRandomMonster(true),
            new DamageInfo(p, this.baseDamage), this.magicNumber, p));
	}

	@Override
	public AbstractCard makeCopy() {
		return new ThunderJump();
	}

	@Override
	public void upgrade(){
    if (!this.upgraded) {
      this.upgradeName();
      // Only the repeat count grows on upgrade, from 3 to 4; damage stays at 5.
      this.upgradeMagicNumber(1);
    }
  }

}
