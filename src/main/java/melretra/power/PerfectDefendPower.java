/*
 * Power whose onAttacked hook answers an attack that leaves the owner with block: it puts a THORNS
 * hit on the attacker at the top of the queue, sized to the block left at that moment.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import melretra.MelreTra;

/**
 * When an attack on the owner leaves block standing, the attacker takes that block as thorns
 * damage.
 */
public class PerfectDefendPower extends AbstractPower {
    public static final String POWER_ID = "PerfectDefendPower";
    public static final String NAME = "格挡反伤";

    public PerfectDefendPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/PerfectDefend.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "受到攻击被格挡时,对攻击者造成当前剩余 格挡 值的伤害。";
    }

    @Override
    public int onAttacked(DamageInfo info, int damageAmount) {
        // onAttacked comes after block has taken its share, so currentBlock is what is left.
        if (info.type == DamageInfo.DamageType.NORMAL && info.owner != null && info.owner != owner && owner.currentBlock > 0) {
            flash();
            // With 15 block and a hit of 10, 5 block remains and the attacker takes 5, while a hit
            // of 15 or more leaves 0 and triggers nothing. Because the return hit is THORNS type,
            // it does not pass NORMAL-only checks like this one, and the incoming damage is
            // returned unchanged.
            AbstractDungeon.actionManager.addToTop(new DamageAction(info.owner,
                    new DamageInfo(owner, owner.currentBlock, DamageInfo.DamageType.THORNS), AbstractGameAction.AttackEffect.SLASH_HORIZONTAL));
        }
        return damageAmount;
    }
}
