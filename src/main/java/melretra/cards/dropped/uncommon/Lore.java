/*
 * A four-cost attack dealing 14 damage, or 17 upgraded, whose cost for the turn drops by the
 * number of cards in the exhaust pile at the moment it is drawn.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class Lore extends CustomCard {
    public static final String ID = Namer.getName(Lore.class.getSimpleName());
    public static final String NAME = "回炉重铸";
    public static final String DESCRIPTION = "回合开始时重算费用。 NL 你每在战斗中 消耗 一张牌，耗能就减少1 [R] 。 NL 造成 !D! 点伤害 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 4;
    private static final int POOL = 1;

    public Lore() {
        super(ID, NAME, MelreTra.makePath("cards/a21.png"), COST, DESCRIPTION, CardType.ATTACK,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.ENEMY, POOL);
        this.baseDamage = 14;
    }

    public void triggerWhenDrawn() {
        super.triggerWhenDrawn();
        // The cost field itself stays at 4, and only this turn's cost changes. For example, with 3
        // cards exhausted, 4 - 3 = 1, so it costs 1 this turn. The cost is not recalculated when
        // more cards are exhausted while it sits in hand.
        this.setCostForTurn(cost-AbstractDungeon.player.exhaustPile.size());
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        // The hit uses the modified this.damage and strikes only the targeted monster.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m,new DamageInfo(p, this.damage, this.damageTypeForTurn),
                AbstractGameAction.AttackEffect.SLASH_HEAVY));

    }
    public AbstractCard makeCopy() {
        return new Lore();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeDamage(3);
        }
    }
}
