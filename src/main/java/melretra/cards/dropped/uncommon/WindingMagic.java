/*
 * Defines an X-cost exhausting skill aimed at one enemy. use passes the player, the upgraded flag,
 * the free-play flag, the energy spent and the target to WindingMagicAction, which works out the
 * effect. The description states 6X stacks, or 8X when upgraded.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.WindingMagicAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class WindingMagic extends CustomCard {
	public static final String ID = Namer.getName(WindingMagic.class.getSimpleName());

	public static final String NAME = "缠绕魔法";
  public static final String DESCRIPTION = "消费所有 [R] 。 NL 获得6X层 缠绕。 NL 消耗 。";
  public static final String DESCRIPTION2 = "消费所有 [R] 。 NL 获得8X层 缠绕。 NL 消耗 。";

	/**
	 * A cost of -1 marks the card as X-cost, so the game records the energy spent in energyOnUse,
	 * which use forwards.
	 */
	private static final int COST = -1;
	private static final int POOL = 1;


	public WindingMagic() {
		super(ID, NAME, MelreTra.makePath("cards/a38.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY,POOL);
		
		this.exhaust = true;

	}

	@Override
	public void use(AbstractPlayer p, AbstractMonster m) {
		AbstractDungeon.actionManager.addToBottom(
          new WindingMagicAction(p, this.upgraded, this.freeToPlayOnce, this.energyOnUse,m));
	}

	@Override
	public AbstractCard makeCopy() {
		return new WindingMagic();
	}

	@Override
	public void upgrade(){
    if (!this.upgraded) {
      this.upgradeName();
      // Upgrade changes no numbers here; it only swaps the text, since the action receives the
      // upgraded flag itself.
      this.rawDescription = DESCRIPTION2;
      this.initializeDescription();
    }
  }

}
