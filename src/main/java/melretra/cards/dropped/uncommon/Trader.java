/*
 * Defines a two-cost exhausting skill that grants gold and then ends the player's turn. canUse
 * allows it only while some other playable card, other than another copy of this card, is in hand.
 * use adds the gold, plays a coin effect from a random enemy to the player, and then marks the
 * end-turn button's hitbox as clicked so the game ends the turn.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.ui.buttons.EndTurnButton;
import com.megacrit.cardcrawl.vfx.GainPennyEffect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Trader extends CustomCard {
	public static final String ID = Namer.getName(Trader.class.getSimpleName());

	public static final String NAME = "操盘";
	public static final String DESCRIPTION = "有其他可打出的手牌时才能使用。 NL 获得 !M! 金币并立刻结束这回合。 NL 消耗 。"
			;
	public static final String DESCRIPTION2 = ""
			;

	private static final int COST = 2;
	private static final int POOL = 1;


	public Trader() {
		super(ID, NAME, MelreTra.makePath("cards/a34.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF,POOL);
		
		this.exhaust = true;
		this.baseMagicNumber = 30;
		this.magicNumber = this.baseMagicNumber;

	}

  @Override
  public boolean canUse(AbstractPlayer p, AbstractMonster m) {
    boolean canUse = super.canUse(p, m);
    if (!canUse) {
      return false;
    } else {
      //只要有一张能用就行
      boolean hasCanUse=false;
      // Copies of Trader are skipped as well, so a hand of two Traders plus one unaffordable card
      // is still unplayable; any single other playable card is enough.
      for(AbstractCard c: p.hand.group)
        if(c!=this && !(c instanceof Trader) && c.canUse(p,m))
          hasCanUse=true;
      if (!hasCanUse) {
        this.cantUseMessage = "我也想操盘。但我没有其他能打出的手牌了。";
      }
      return hasCanUse;
    }
  }

	@Override
	public void use(AbstractPlayer p, AbstractMonster m) {
    CardCrawlGame.sound.play("GOLD_JINGLE");
    // Gold is added at once rather than through a queued action: 30, or 40 after upgrade.
    p.gold+=this.magicNumber;
    AbstractMonster mo=AbstractDungeon.getMonsters().getRandomMonster(true);
    AbstractDungeon.effectList.add(new GainPennyEffect(p, mo.hb.cX, mo.hb.cY, p.hb.cX, p.hb.cY, false));
    // Clicking the end turn button's hitbox ends the turn immediately
    try {
      // The private hitbox field is reached by reflection. Its final flag is cleared in the
      // Field's modifiers and the field is made accessible; then the instance held by the
      // overlay's end-turn button is fetched and marked clicked.
      Field f = EndTurnButton.class.getDeclaredField("hitbox");
      Field ff = Field.class.getDeclaredField("modifiers");
      ff.setAccessible(true);
      ff.setInt(f, f.getModifiers() & (~Modifier.FINAL));
      f.setAccessible(true);
      Hitbox hb=(Hitbox)f.get(AbstractDungeon.overlayMenu.endTurnButton);
      hb.clicked=true;
    }catch (Exception e){

    }

	}

	@Override
	public AbstractCard makeCopy() {
		return new Trader();
	}

	@Override
	public void upgrade(){
    if (!this.upgraded) {
      this.upgradeName();
      this.upgradeMagicNumber(10);
    }
  }

}
