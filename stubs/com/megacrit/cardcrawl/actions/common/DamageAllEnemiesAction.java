// Stand-in for the host: hits every living monster, each for its own amount.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import java.util.ArrayList;

public class DamageAllEnemiesAction extends AbstractGameAction {
    private final int[] amounts;
    private final DamageInfo.DamageType type;

    public DamageAllEnemiesAction(AbstractCreature source, int[] amounts, DamageInfo.DamageType type, AttackEffect effect) {
        this.source = source;
        this.amounts = amounts;
        this.type = type;
        this.attackEffect = effect;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        ArrayList<AbstractMonster> monsters = AbstractDungeon.getMonsters().monsters;
        for (int i = 0; i < monsters.size(); i++) {
            if (!monsters.get(i).isDeadOrEscaped()) {
                // Damage lands in one update; the game's action first lets the player's powers see
                // the amounts through onDamageAllEnemies.
                monsters.get(i).damage(new DamageInfo(source, amounts[i], type));
            }
        }
        isDone = true;
    }
}
