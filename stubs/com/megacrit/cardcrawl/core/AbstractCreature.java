// Stand-in for the host: what the player and the monsters share: health, block, powers and where they stand.
package com.megacrit.cardcrawl.core;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public abstract class AbstractCreature {
    public String name;
    public boolean isPlayer;
    public boolean isDying;
    public boolean isDead;
    public boolean halfDead;
    public boolean isEscaping;
    public boolean damageFlash;
    public int currentHealth;
    public int maxHealth;
    public int currentBlock;
    public ArrayList<AbstractPower> powers = new ArrayList<>();
    public Hitbox hb = new Hitbox(200.0F, 200.0F);
    public float drawX;
    public float drawY;
    public float dialogX;
    public float dialogY;

    public boolean hasPower(String id) {
        return getPower(id) != null;
    }

    public AbstractPower getPower(String id) {
        for (AbstractPower p : powers) {
            if (p.ID.equals(id)) {
                return p;
            }
        }
        return null;
    }

    public boolean isDeadOrEscaped() {
        return isDying || isDead || halfDead || isEscaping || currentHealth <= 0;
    }

    public void addBlock(int amount) {
        currentBlock += Math.max(0, amount);
    }

    public void loseBlock() {
        currentBlock = 0;
    }

    public void heal(int amount) {
        currentHealth = Math.min(maxHealth, currentHealth + amount);
    }

    /**
     * Intangible cuts the hit to 1; block takes what it can, except of HP loss; then the
     * powers' onAttacked see what is left, before it comes off health.
     */
    public void damage(DamageInfo info) {
        int amount = info.output;
        // Only the ID Intangible is checked; the game checks IntangiblePlayer for the player.
        if (amount > 1 && hasPower("Intangible")) {
            amount = 1;
        }
        if (info.type != DamageInfo.DamageType.HP_LOSS) {
            int blocked = Math.min(currentBlock, amount);
            currentBlock -= blocked;
            amount -= blocked;
        }
        for (AbstractPower p : new ArrayList<>(powers)) {
            amount = p.onAttacked(info, amount);
        }
        currentHealth = Math.max(0, currentHealth - amount);
        if (currentHealth == 0) {
            die();
        }
    }

    protected void die() {
        isDying = true;
        isDead = true;
    }
}
