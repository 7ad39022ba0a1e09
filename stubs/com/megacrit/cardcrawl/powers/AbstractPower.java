// Stand-in for the host: the game's power, a stack on a creature with the hooks the fight calls.
package com.megacrit.cardcrawl.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public abstract class AbstractPower {
    public enum PowerType {BUFF, DEBUFF}

    public AbstractCreature owner;
    public String ID;
    public String name;
    public String description;
    public int amount;
    public PowerType type = PowerType.BUFF;
    public Texture img;

    public AbstractPower() {
    }

    /** For the game's own powers: a stack with its ID and name. */
    protected AbstractPower(String id, String name, AbstractCreature owner, int amount, PowerType type) {
        this.ID = id;
        this.name = name;
        this.owner = owner;
        this.amount = amount;
        this.type = type;
        updateDescription();
    }

    public void updateDescription() {
    }

    public void stackPower(int stackAmount) {
        amount += stackAmount;
        updateDescription();
    }

    public void reducePower(int reduceAmount) {
        // Can go below zero here; the game stops the amount at zero.
        amount -= reduceAmount;
        updateDescription();
    }

    /** Draws the eye to the icon; nothing is drawn here. */
    public void flash() {
    }

    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        return damage;
    }

    public float modifyBlock(float block) {
        return block;
    }

    /** After block, before health: returns the damage that goes on. */
    public int onAttacked(DamageInfo info, int damageAmount) {
        return damageAmount;
    }

    public void onUseCard(AbstractCard card, UseCardAction action) {
    }

    public void onApplyPower(AbstractPower power, AbstractCreature target, AbstractCreature source) {
    }

    public void atStartOfTurn() {
    }

    public void atStartOfTurnPostDraw() {
    }

    public void atEndOfTurn(boolean isPlayer) {
    }
}
