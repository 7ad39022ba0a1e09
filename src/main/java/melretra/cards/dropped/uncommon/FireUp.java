/*
 * A one-cost uncommon skill that puts Constricted on the chosen enemy, with the stack count taken
 * from the magic number: 6 at base and 8 once upgraded.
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

public class FireUp extends CustomCard {
    /**
     * The ID is built by passing the simple class name to Namer, so renaming the class changes
     * what Namer receives.
     */
    public static final String ID = Namer.getName(FireUp.class.getSimpleName());
    public static final String NAME = "炎上";
    public static final String DESCRIPTION = "使一名敌人获得 !M! 层 缠绕 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;

    public FireUp() {
        super(ID, NAME, MelreTra.makePath("cards/a16.png"), COST, DESCRIPTION, CardType.SKILL,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.ENEMY, POOL);
        this.baseMagicNumber = 6;
        this.magicNumber = this.baseMagicNumber;
    }

    public void use(AbstractPlayer p, AbstractMonster m) {
        // Both the power's own amount and the action's stack amount use magicNumber, so the two
        // stay in step; m is the targeted monster and p is recorded as the source.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(m, p,new ConstrictedPower(m, p, this.magicNumber), this.magicNumber));

    }
    public AbstractCard makeCopy() {
        return new FireUp();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(2);
        }
    }
}
