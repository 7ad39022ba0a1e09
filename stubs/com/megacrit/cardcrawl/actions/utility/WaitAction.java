// Stand-in for the host: holds the queue for a while.
package com.megacrit.cardcrawl.actions.utility;

import com.megacrit.cardcrawl.actions.AbstractGameAction;

public class WaitAction extends AbstractGameAction {
    public WaitAction(float duration) {
        this.duration = duration;
        this.actionType = ActionType.WAIT;
    }

    @Override
    public void update() {
        tickDuration();
    }
}
