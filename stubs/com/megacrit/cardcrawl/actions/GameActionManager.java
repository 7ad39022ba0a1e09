// Stand-in for the host: the game's action queue and turn count.
package com.megacrit.cardcrawl.actions;

import java.util.ArrayList;

public class GameActionManager {
    /** 1 on the first turn of a fight. */
    public static int turn = 0;

    public ArrayList<AbstractGameAction> actions = new ArrayList<>();
    public AbstractGameAction currentAction;

    public void addToBottom(AbstractGameAction action) {
        actions.add(action);
    }

    public void addToTop(AbstractGameAction action) {
        actions.add(0, action);
    }

    public void clearPostCombatActions() {
        actions.clear();
    }

    public boolean isEmpty() {
        return currentAction == null && actions.isEmpty();
    }

    /** One frame: the current action, or the next one, updates once. */
    public void update() {
        if (currentAction == null && !actions.isEmpty()) {
            currentAction = actions.remove(0);
        }
        if (currentAction != null) {
            currentAction.update();
            if (currentAction.isDone) {
                currentAction = null;
            }
        }
    }
}
