/*
 * A one-cost exhausting skill that reads the player's Plated Armor stacks and applies that many
 * more, so the total doubles. Upgrading only lowers the cost to 0.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

public class MemoryAlloy extends CustomCard {
    public static final String ID = Namer.getName(MemoryAlloy.class.getSimpleName());
    public static final String NAME = "记忆合金";
    public static final String DESCRIPTION = "多层护甲 层数翻倍。 NL 消耗 。";
    public static final String DESCRIPTION2 = "多层护甲 层数变为三倍。 NL 消耗 。";
    private static final int COST = 1;
    private static final int POOL = 1;

    public MemoryAlloy() {
        super(ID, NAME, MelreTra.makePath("cards/a22.png"), COST, DESCRIPTION, CardType.SKILL,
                AbstractCardEnum.PURPLE, CardRarity.RARE,
                CardTarget.SELF, POOL);
        this.exhaust = true;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {
        // multi scales the added amount. At 1, the added stacks equal the current ones, so 5
        // Plated Armor gains 5 more for a total of 10.
        int multi = 1;
        // The power is looked up by the ID string "Plated Armor". Without that power, the card
        // does nothing except exhaust.
        if (p.hasPower("Plated Armor")){
            AbstractPower myp = p.getPower("Plated Armor");
            // The amount is checked first so that no zero or negative stack is applied.
            if (myp.amount>0){
                AbstractDungeon.actionManager.addToBottom( new ApplyPowerAction(p, p,new PlatedArmorPower(p, myp.amount*multi), myp.amount*multi));

            }
        }

    }
    public AbstractCard makeCopy() {
        return new MemoryAlloy();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeBaseCost(0);
        }
    }
}
