/*
 * Common attack that queues a hit on the target, then queues ObliqueHackAction with the target and
 * magicNumber. Per the card text, a Shackled target gives energy plus that many draws. The upgrade
 * adds 2 damage and 1 draw.
 */
package melretra.cards.dropped.common;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.action.ObliqueHackAction;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Common attack: deals 7 damage; if the target is Shackled, gives 1 energy and draws 1 (9 damage
 * and 2 draws upgraded).
 */
public class ObliqueHack extends CustomCard {
    /**
     * The ID is derived from the class name through Namer.getName.
     */
    public static final String ID = Namer.getName(ObliqueHack.class.getSimpleName());

    public static final String NAME = "斜斩";
    public static final String DESCRIPTION = "造成 !D! 点伤害。 NL 如果目标有 镣铐 ，获得 [R] 并抽 !M! 张牌。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public ObliqueHack() {
        super(ID, NAME, MelreTra.makePath("cards/a69.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.COMMON, CardTarget.ENEMY, POOL);
        baseDamage = 7;
        // magicNumber is the draw count shown as !M! in the text.
        baseMagicNumber = 1;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage has already been adjusted against m before use runs.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
        // Queued after the hit, so its check runs once the damage has resolved, not when the card
        // is played.
        AbstractDungeon.actionManager.addToBottom(new ObliqueHackAction(m, magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new ObliqueHack();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Damage goes from 7 to 9 and the draw count from 1 to 2.
            upgradeDamage(2);
            upgradeMagicNumber(1);
        }
    }
}
