/*
 * A one-cost power card that puts LoadBalancingPower on the player. Its amount, 4 at base and 6
 * after upgrade, is passed in as the power's value.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.power.LoadBalancingPower;
import melretra.tool.Namer;

public class LoadBalancing extends CustomCard {
    public static final String ID = Namer.getName(LoadBalancing.class.getSimpleName());
    public static final String NAME = "负载均衡";
    public static final String DESCRIPTION = "每当敌人获得缠绕 ， NL 获得 !M! 点 格挡 。";
    public static final String DESCRIPTION2 = "";
    private static final int COST = 1;
    private static final int POOL = 1;

    public LoadBalancing() {
        super(ID, NAME, MelreTra.makePath("cards/a20.png"), COST, DESCRIPTION, CardType.POWER,
                AbstractCardEnum.PURPLE, CardRarity.UNCOMMON,
                CardTarget.SELF, POOL);
        this.baseMagicNumber = 4;
        // magicNumber must be copied from baseMagicNumber here because use reads magicNumber, and
        // upgradeMagicNumber later raises both together.
        this.magicNumber = this.baseMagicNumber;
    }


    public void use(AbstractPlayer p, AbstractMonster m) {
        // Playing it again applies another LoadBalancingPower through ApplyPowerAction, so a
        // second copy merges with the first if the power stacks.
        AbstractDungeon.actionManager.addToBottom( new ApplyPowerAction(p, p,new LoadBalancingPower(p, this.magicNumber), this.magicNumber));
    }
    public AbstractCard makeCopy() {
        return new LoadBalancing();
    }

    public void upgrade() {
        if (!this.upgraded) {
            this.upgradeName();
            this.upgradeMagicNumber(2);

        }
    }
}
