/*
 * Defines a one-cost uncommon skill. Playing it queues an action that puts temporary BladeAir
 * cards into the hand: two of them, or three after upgrading.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.cards.special.BladeAir;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class WareChip extends CustomCard {
	public static final String ID = Namer.getName(WareChip.class.getSimpleName());

	public static final String NAME = "震荡波";
	public static final String DESCRIPTION = "增加 !M! 张 剑气波 到你的手牌。"
			;
	public static final String DESCRIPTION2 = ""
			;

	private static final int COST = 1;
	private static final int POOL = 1;


	public WareChip() {
		super(ID, NAME, MelreTra.makePath("cards/a35.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF,POOL);
		
		this.baseMagicNumber = 2;
		this.magicNumber = this.baseMagicNumber;

	}

	@Override
  public void use(AbstractPlayer p, AbstractMonster m) {
    // A single BladeAir instance is passed together with the count; MakeTempCardInHandAction makes
    // the copies, so magicNumber alone decides how many arrive.
    AbstractDungeon.actionManager
        .addToBottom(new MakeTempCardInHandAction(new BladeAir(), this.magicNumber));
  }

	@Override
	public AbstractCard makeCopy() {
		return new WareChip();
	}

	@Override
	public void upgrade(){
    // Upgrading only raises the count from 2 to 3; the cost stays 1.
    if (!this.upgraded) {
      this.upgradeName();
      this.upgradeMagicNumber(1);
    }
  }

}
