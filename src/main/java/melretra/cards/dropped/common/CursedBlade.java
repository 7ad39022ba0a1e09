/*
 * Common attack that queues one heavy hit on the target, then queues a Clumsy curse into the
 * player's draw pile. Because both go through addToBottom, the curse is added after the hit.
 * Damage goes from 12 to 16 on upgrade. The curse is added whether or not the hit kills.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDrawPileAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.curses.Clumsy;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 12 damage (16 upgraded), then shuffles a Clumsy curse into the draw pile.
 */
public class CursedBlade extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(CursedBlade.class.getSimpleName());

    public static final String NAME = "诅咒之刃";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 将1张 笨拙 洗入你的抽牌堆。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public CursedBlade() {
        super(ID, NAME, MelreTra.makePath("cards/a62.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 12;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage has already been adjusted against m before use runs.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
        // Adds one new Clumsy card. The first true puts it at a random spot in the draw pile
        // rather than on top. The player is both target and source.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInDrawPileAction(p, p, new Clumsy(), 1, true, true));
    }

    @Override
    public AbstractCard makeCopy() {
        return new CursedBlade();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Adds 4 damage, from 12 to 16. The curse is unchanged.
            upgradeDamage(4);
        }
    }
}
