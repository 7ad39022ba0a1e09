// Stand-in for the host: the game's queued action, updated once a frame until done.
package com.megacrit.cardcrawl.actions;

import com.megacrit.cardcrawl.core.AbstractCreature;

public abstract class AbstractGameAction {
    public enum ActionType {WAIT, TEXT, SPECIAL, DAMAGE, EXHAUST}

    public enum AttackEffect {NONE, SLASH_DIAGONAL, SLASH_HORIZONTAL, SLASH_HEAVY, BLUNT_LIGHT, BLUNT_HEAVY, FIRE}

    /** One frame of the host, in seconds. */
    public static final float FRAME = 1.0F / 60.0F;

    public float duration;
    public ActionType actionType;
    public AttackEffect attackEffect = AttackEffect.NONE;
    public AbstractCreature source;
    public AbstractCreature target;
    public int amount;
    public boolean isDone;

    public abstract void update();

    protected void setValues(AbstractCreature target, AbstractCreature source, int amount) {
        this.target = target;
        this.source = source;
        this.amount = amount;
    }

    protected void setValues(AbstractCreature target, AbstractCreature source) {
        setValues(target, source, 0);
    }

    protected void tickDuration() {
        // Takes off a fixed sixtieth of a second per update, where the game subtracts the real
        // frame time.
        duration -= FRAME;
        if (duration < 0.0F) {
            isDone = true;
        }
    }
}
