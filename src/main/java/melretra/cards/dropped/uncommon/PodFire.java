/*
 * Attack card that queues magicNumber separate hits on one enemy. The hit count starts at 3 and
 * the upgrade raises it to 4, leaving the base damage of 3 unchanged.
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

/**
 * Attack that hits the target magicNumber times; the upgrade adds a hit, not damage.
 */
public class PodFire extends CustomCard {
    public static final String ID = Namer.getName(PodFire.class.getSimpleName());

    public static final String NAME = "Pod射击";
    public static final String DESCRIPTION = "造成 !D! 点伤害 !M! 次。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public PodFire() {
        super(ID, NAME, MelreTra.makePath("cards/a26.png"), COST, DESCRIPTION, CardType.ATTACK, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ENEMY, POOL);
        // baseDamage is per hit; the game applies Strength to it to get damage before play, so
        // with 2 Strength each of the 3 hits deals 5, for 15 in all.
        baseDamage = 3;
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Each iteration queues its own DamageAction with the same damage value, so block, Thorns
        // and other per-hit effects apply once for each hit.
        for (int i = 0; i < magicNumber; i++)
            AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_LIGHT));
    }

    @Override
    public AbstractCard makeCopy() {
        return new PodFire();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(1);
        }
    }
}
