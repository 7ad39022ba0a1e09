// Stand-in for the host: a monster of 50 HP that attacks for 6 on odd turns and blocks 6 on even ones.
package com.megacrit.cardcrawl.monsters;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public abstract class AbstractMonster extends AbstractCreature {
    public enum Intent {ATTACK, ATTACK_BUFF, ATTACK_DEBUFF, ATTACK_DEFEND, DEFEND}

    public static final int HP = 50;
    public static final int MOVE = 6;

    public Intent intent = Intent.ATTACK;

    public AbstractMonster(String name) {
        this.name = name;
        this.maxHealth = HP;
        this.currentHealth = HP;
    }

    /**
     * In this stub the intent follows only the turn number's parity (odd attacks, even blocks),
     * whereas each monster in the game picks its own move.
     */
    public void rollMove() {
        intent = GameActionManager.turn % 2 == 1 ? Intent.ATTACK : Intent.DEFEND;
    }

    public void takeTurn() {
        if (intent == Intent.ATTACK) {
            DamageInfo info = new DamageInfo(this, MOVE);
            info.applyPowers(this, AbstractDungeon.player);
            AbstractDungeon.actionManager.addToBottom(new DamageAction(AbstractDungeon.player, info));
        } else {
            AbstractDungeon.actionManager.addToBottom(new GainBlockAction(this, this, MOVE));
        }
    }
}
