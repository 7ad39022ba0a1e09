/*
 * Hits one monster repeatedly, one hit per action, by queuing a fresh copy of itself with the
 * remaining count until the count reaches zero or combat ends. Before each hit, a dead, dying,
 * half-dead or escaping target is swapped for the living monster with the lowest health, so later
 * hits follow the weakest survivor. A short wait is queued between hits.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.utility.WaitAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.vfx.combat.FlashAtkImgEffect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class FloatingEven2Action extends AbstractGameAction {

    private int damage;
    private AbstractPlayer p;
    private AbstractMonster m;
    private int time;
    private DamageInfo.DamageType damageTypeForTurn;

    public FloatingEven2Action(AbstractPlayer p, AbstractMonster m, int damage, int time,DamageInfo.DamageType damageTypeForTurn) {
        this.p=p;
        this.m=m;
        this.damage=damage;
        this.time=time;
        this.damageTypeForTurn=damageTypeForTurn;
    }

    @Override
    public void update() {
        if(m==null) {
            this.isDone=true;
            return;
        }
        // Ends the chain and drops queued post-combat actions once every monster is effectively
        // dead.
        if(AbstractDungeon.getCurrRoom().monsters.areMonstersBasicallyDead()) {
            AbstractDungeon.actionManager.clearPostCombatActions();
            this.isDone=true;
            return;
        }
        // Decrementing before the hit makes time the total number of hits. With time 3 it hits and
        // re-queues with 2, hits and re-queues with 1, then hits and stops at 0.
        time--;
        if(!alive(m)){
            selectNextM();
        }
        m.damageFlash=true;
        AbstractDungeon.effectList.add(new FlashAtkImgEffect(
                m.hb.cX,
                m.hb.cY,
                attackEffect));
        m.damage(new DamageInfo(this.p, damage, damageTypeForTurn));
        if(time>=1&&!AbstractDungeon.getMonsters().areMonstersBasicallyDead()){
            AbstractDungeon.actionManager.addToTop(new FloatingEven2Action(p, m, damage, time,damageTypeForTurn));
        }
        // The wait is added to the top after the next hit, so the 0.2 second wait runs first and
        // separates the hits.
        AbstractDungeon.actionManager.addToTop(new WaitAction(0.2f));
        this.isDone=true;
    }
    private boolean alive(AbstractMonster m2){
        return m2.currentHealth>0&&!m2.halfDead&&!m2.isDying&&!m2.isEscaping;
    }
    // Retargets to the living monster with the lowest current health.
    private void selectNextM(){
        List<AbstractMonster> livingMonsters=new ArrayList<>();
        for(AbstractMonster m2:AbstractDungeon.getCurrRoom().monsters.monsters)
            if(alive(m2)){
                livingMonsters.add(m2);
            }
        if(livingMonsters.size()<=0)return;
        if(livingMonsters.size()==1){
            m=livingMonsters.get(0);
            return;
        }
        // List.sort is stable, so on a health tie the monster listed earlier in the room is
        // chosen.
        livingMonsters.sort(Comparator.comparingInt(o -> o.currentHealth));
        this.m=livingMonsters.get(0);

    }
}
