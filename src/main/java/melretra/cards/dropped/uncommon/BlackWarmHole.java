/*
 * Defines a two-cost uncommon skill that exhausts. Playing it walks the current monster group and
 * queues Constricted on each enemy that is not dead or escaped, with the player as the source.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ConstrictedPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting skill that gives every living enemy magicNumber Constricted.
 */
public class BlackWarmHole extends CustomCard {
    public static final String ID = Namer.getName(BlackWarmHole.class.getSimpleName());

    public static final String NAME = "黑洞";
    public static final String DESCRIPTION = "给予所有敌人 !M! 层 缠绕 。 NL 消耗 。";

    private static final int COST = 2;
    private static final int POOL = 1;

    public BlackWarmHole() {
        super(ID, NAME, MelreTra.makePath("cards/a10.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.ALL_ENEMY, POOL);
        baseMagicNumber = 5;
        // use reads magicNumber, so it starts equal to the base of 5.
        magicNumber = baseMagicNumber;
        // With exhaust set, each copy applies its Constricted once per combat and then leaves
        // play.
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The list is walked at play time, so the targets are fixed when the card is played. With
        // three living enemies this queues three separate actions.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped monsters are skipped, so no action is queued for an enemy no longer
            // in the fight.
            if (!mo.isDeadOrEscaped()) {
                // magicNumber, 5 or 7 once upgraded, is both the Constricted stacks and the action
                // amount, and the player is passed as the power's source.
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, p, new ConstrictedPower(mo, p, magicNumber), magicNumber));
            }
        }
    }

    @Override
    public AbstractCard makeCopy() {
        return new BlackWarmHole();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            upgradeMagicNumber(2);
        }
    }
}
