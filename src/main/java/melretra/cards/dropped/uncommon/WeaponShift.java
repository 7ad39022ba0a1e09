/*
 * Defines a zero-cost exhausting skill that can be played only when it is the last card in hand;
 * it then queues an energy gain followed by drawing two cards. The upgraded flag set in upgrade is
 * read again in use to choose one or two energy, and the description text is swapped to match.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class WeaponShift extends CustomCard {
	public static final String ID = Namer.getName(WeaponShift.class.getSimpleName());

	public static final String NAME = "状态切换";
  public static final String DESCRIPTION = "只有在手牌中没有其他任何牌时才能被打出。 NL 获得 [R] 。 NL 抽 !M! 张牌。 NL 消耗 。";
  public static final String DESCRIPTION2 = "只有在手牌中没有其他任何牌时才能被打出。 NL 获得 [R] [R] 。 NL 抽 !M! 张牌。 NL 消耗 。";

	private static final int COST = 0;
	private static final int POOL = 1;


	public WeaponShift() {
		super(ID, NAME, MelreTra.makePath("cards/a36.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF,POOL);
		
		this.exhaust = true;
		this.baseMagicNumber = 2;
		this.magicNumber = this.baseMagicNumber;

	}

  @Override
  public boolean canUse(AbstractPlayer p, AbstractMonster m) {
    boolean canUse = super.canUse(p, m);
    if (!canUse) {
      return false;
    } else {
      int cnt=0;
      // The loop is a plain count of hand size. Subtracting one removes this card, so a hand
      // holding only this card gives 0 and stays playable, while any second card gives 1 and
      // blocks it.
      for(AbstractCard c: p.hand.group) cnt++; //自己也算在里面
      cnt--;
      if(cnt>0){
        canUse=false;
        this.cantUseMessage = "我的手牌中还有其他手牌。";
      }
      return canUse;
    }
  }

	@Override
  public void use(AbstractPlayer p, AbstractMonster m) {
    if(this.upgraded){
      AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(2));
    }
    else{
      AbstractDungeon.actionManager.addToBottom(new GainEnergyAction(1));

    }
    // The draw is queued after the energy gain and always draws magicNumber cards, which is 2
    // whether upgraded or not.
    AbstractDungeon.actionManager.addToBottom(new DrawCardAction(p, this.magicNumber));
  }

	@Override
	public AbstractCard makeCopy() {
		return new WeaponShift();
	}

	@Override
	public void upgrade(){
    if (!this.upgraded) {
      this.upgradeName();
      this.rawDescription = DESCRIPTION2;
      this.initializeDescription();
    }
  }

}
