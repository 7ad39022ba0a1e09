/*
 * Queues one of two self-buffs depending on the chosen monster's intent. If the monster is about
 * to attack in any form, the player gains Burst; otherwise the player gains Double Tap, each with
 * magic stacks. The choice is made when the action runs, not when it is created, and the action
 * finishes in a single update.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.BurstPower;
import com.megacrit.cardcrawl.powers.DoubleTapPower;

public class BurstsAction extends AbstractGameAction {
    private int magic;
    private AbstractMonster targetMonster;
    private AbstractPlayer p;

    public BurstsAction(int magic, AbstractMonster m, AbstractPlayer p){
        this.duration = 0.0F;
        this.actionType = ActionType.WAIT;
        this.magic = magic;
        this.targetMonster = m;
        this.p=p;
    }

    @Override
    public void update() {
        // All four attacking intents count here. A null target falls through to Double Tap.
        if(targetMonster != null && (targetMonster.intent == AbstractMonster.Intent.ATTACK
                || targetMonster.intent == AbstractMonster.Intent.ATTACK_BUFF
                || targetMonster.intent == AbstractMonster.Intent.ATTACK_DEBUFF
                || targetMonster.intent == AbstractMonster.Intent.ATTACK_DEFEND)){
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new BurstPower(p, magic), magic));
        }else {
            AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new DoubleTapPower(p, magic), magic));
        }
        this.isDone = true;
    }
}
