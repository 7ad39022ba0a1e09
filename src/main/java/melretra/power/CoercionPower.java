/*
 * Power whose onUseCard reacts to each card played that is not an attack, including skills,
 * powers, curses and statuses. For every monster still in the fight it queues a Strength loss of
 * amount and, when that monster lacks Artifact, a GainStrengthPower of the same size that gives it
 * back at end of turn.
 */
package melretra.power;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.GainStrengthPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.MelreTra;

/**
 * Each non-attack card played makes every living monster lose amount Strength for this turn.
 */
public class CoercionPower extends AbstractPower {
    public static final String POWER_ID = "CoercionPower";
    public static final String NAME = "威压";

    public CoercionPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/Coercion.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "你每打出一张非攻击牌，所有敌人在回合内失去 " + amount + " 点力量。";
    }

    @Override
    public void onUseCard(AbstractCard card, UseCardAction action) {
        // Only the ATTACK type is excluded, so with amount 2, playing three skills cuts each
        // monster's Strength by 6 for the turn.
        if (card.type == AbstractCard.CardType.ATTACK) {
            return;
        }
        flash();
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            if (mo.isDeadOrEscaped()) {
                continue;
            }
            // As KnightKick does it: the Strength comes back at end of turn unless Artifact
            // blocked the loss.
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, owner, new StrengthPower(mo, -amount), -amount));
            // The check runs when the actions are queued, while the loss is still waiting, so a
            // monster that holds Artifact gets no restore for a loss it will block.
            if (!mo.hasPower("Artifact")) {
                AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(mo, owner, new GainStrengthPower(mo, amount), amount));
            }
        }
    }
}
