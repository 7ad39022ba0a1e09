package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.VulnerablePower;

/**
 * One hit and 1 Vulnerable on the target; while hits remain and a monster lives, the next hit
 * jumps to a random living monster.
 */
public class ThunderJumpAction extends AbstractGameAction {
    private DamageInfo info;
    private AbstractPlayer p;

    public ThunderJumpAction(AbstractCreature target, DamageInfo info, int times, AbstractPlayer p) {
        // amount counts the hits left including this one.
        setValues(target, p, times);
        this.info = info;
        this.p = p;
        this.actionType = ActionType.DAMAGE;
    }

    @Override
    public void update() {
        // A dead or missing target ends the chain here, even with hits left.
        if (target != null && !target.isDeadOrEscaped()) {
            target.damage(info);
            // times 3 gives actions with amounts 3, 2 and 1, so three hits in all.
            if (amount > 1 && !AbstractDungeon.getMonsters().areMonstersBasicallyDead()) {
                // Drawn at random among living monsters, so the same monster may be hit again.
                AbstractDungeon.actionManager.addToTop(new ThunderJumpAction(
                        AbstractDungeon.getMonsters().getRandomMonster(true), info, amount - 1, p));
            }
            // On top of the next jump, so the Vulnerable lands first.
            AbstractDungeon.actionManager.addToTop(new ApplyPowerAction(target, p, new VulnerablePower(target, 1, false), 1));
        }
        isDone = true;
    }
}
