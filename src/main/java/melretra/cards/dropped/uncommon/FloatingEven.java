/*
 * An X-cost attack, where a COST of -1 marks it as spending all energy. use hands the per-hit
 * damage, damage type, free-play flag and energy spent to FloatingEvenAction, which carries out
 * the hits.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.FloatingEvenAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class FloatingEven extends CustomCard {
    public static final String ID = Namer.getName(FloatingEven.class.getSimpleName());
    public static final String NAME = "浮空连斩";
    public static final String DESCRIPTION = "消费所有 [R] 。 NL 造成 !D! 点伤害X次。 NL 如果目标死亡则转移伤害到生命最低的单位";
    public static final String DESCRIPTION2 = "";
    private static final int COST = -1;
    private static final int POOL = 1;

    public FloatingEven() {
        super(ID, NAME, MelreTra.makePath("cards/a17.png"), COST, DESCRIPTION, CardType.ATTACK,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.ENEMY, POOL);
        // This is the per-hit base, and upgrading raises it from 6 to 9. use reads this.damage,
        // which the game derives from baseDamage plus the player's modifiers.
        this.baseDamage = 6;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {
        // freeToPlayOnce and energyOnUse are captured at the moment of play and forwarded, so all
        // energy handling is left to FloatingEvenAction.
        AbstractDungeon.actionManager.addToBottom(new FloatingEvenAction(p,m,this.damage,this.damageTypeForTurn,this.freeToPlayOnce,this.energyOnUse));
    }

    public AbstractCard makeCopy() {
        return new FloatingEven();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeDamage(3);
        }
    }
}
