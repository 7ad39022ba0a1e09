/*
 * Basic attack whose use queues one DamageAction on the chosen enemy. It deals 6 damage, and the
 * single upgrade adds 3 for 9.
 */
package melretra.cards.basic;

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

/**
 * Basic Strike: deals 6 damage, 9 once upgraded.
 */
public class Strike_Purple extends CustomCard {
    // A literal ID rather than Namer's, since the starting deck lists it as "Strike_P".
    public static final String ID = "Strike_P";

    public static final String NAME = "打击";
    /**
     * !D! in the text is replaced with the card's current damage.
     */
    public static final String DESCRIPTION = "造成 !D! 点伤害。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Strike_Purple() {
        // Registered as a PURPLE, BASIC attack that needs an ENEMY target, so m is the monster the
        // player picked.
        super(ID, NAME, MelreTra.makePath("cards/a4.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.BASIC, CardTarget.ENEMY, POOL);
        baseDamage = 6;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage, not baseDamage, is the value already adjusted against m for Strength, Vulnerable
        // and similar powers, so 6 base with 2 Strength hits for 8.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
    }

    @Override
    public AbstractCard makeCopy() {
        // Returns a new, unupgraded instance.
        return new Strike_Purple();
    }

    @Override
    public void upgrade() {
        // Only the first call takes effect; upgradeName sets upgraded, so the card never gains
        // more than 3 damage this way.
        if (!upgraded) {
            upgradeName();
            upgradeDamage(3);
        }
    }
}
