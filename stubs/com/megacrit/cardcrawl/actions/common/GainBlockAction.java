// Stand-in for the host: gives a creature block.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class GainBlockAction extends AbstractGameAction {
    public GainBlockAction(AbstractCreature target, AbstractCreature source, int amount) {
        setValues(target, source, amount);
    }

    @Override
    public void update() {
        // Unlike the game, a dead target still gets block.
        target.addBlock(amount);
        isDone = true;
    }
}
