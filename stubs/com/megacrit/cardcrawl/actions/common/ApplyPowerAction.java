// Stand-in for the host: puts a power on a creature, stacking onto one with the same ID; Artifact cancels a debuff.
package com.megacrit.cardcrawl.actions.common;

import basemod.BaseMod;
import basemod.interfaces.OnPowersModifiedSubscriber;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public class ApplyPowerAction extends AbstractGameAction {
    private final AbstractPower powerToApply;

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply, int stackAmount) {
        setValues(target, source, stackAmount);
        this.powerToApply = powerToApply;
    }

    public ApplyPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerToApply, int stackAmount,
                            boolean isFast, AttackEffect effect) {
        // isFast is ignored, though the game's action uses it to pick a shorter duration.
        this(target, source, powerToApply, stackAmount);
        this.attackEffect = effect;
    }

    @Override
    public void update() {
        isDone = true;
        if (target.isDeadOrEscaped()) {
            return;
        }
        AbstractPower artifact = target.getPower("Artifact");
        if (artifact != null && powerToApply.type == AbstractPower.PowerType.DEBUFF) {
            artifact.flash();
            artifact.reducePower(1);
            if (artifact.amount <= 0) {
                target.powers.remove(artifact);
            }
        } else {
            if (source != null) {
                for (AbstractPower p : new ArrayList<>(source.powers)) {
                    p.onApplyPower(powerToApply, target, source);
                }
            }
            AbstractPower existing = target.getPower(powerToApply.ID);
            if (existing == null) {
                // A new power is only added here; the game's action also calls its
                // onInitialApplication.
                target.powers.add(powerToApply);
            } else {
                existing.stackPower(amount);
                if (existing.amount == 0) {
                    target.powers.remove(existing);
                }
            }
        }
        BaseMod.publish(OnPowersModifiedSubscriber.class, OnPowersModifiedSubscriber::receivePowersModified);
    }
}
