// Stand-in for the host: the monsters of the fight.
package com.megacrit.cardcrawl.monsters;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;

public class MonsterGroup {
    public ArrayList<AbstractMonster> monsters = new ArrayList<>();

    public AbstractMonster getRandomMonster(boolean aliveOnly) {
        ArrayList<AbstractMonster> pool = new ArrayList<>();
        for (AbstractMonster m : monsters) {
            if (!aliveOnly || !m.isDeadOrEscaped()) {
                pool.add(m);
            }
        }
        return pool.isEmpty() ? null : pool.get(AbstractDungeon.monsterRng.nextInt(pool.size()));
    }

    public boolean areMonstersBasicallyDead() {
        for (AbstractMonster m : monsters) {
            if (!m.isDeadOrEscaped()) {
                return false;
            }
        }
        return true;
    }

    /** Each living monster loses its block and makes its move. */
    public void takeTurn() {
        for (AbstractMonster m : monsters) {
            if (!m.isDeadOrEscaped()) {
                m.loseBlock();
                m.takeTurn();
            }
        }
        Loader.postfix(MonsterGroup.class, "takeTurn", this);
    }
}
