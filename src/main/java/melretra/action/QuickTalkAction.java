/*
 * Shows a speech bubble once and then lets the action run out over a very short duration, so it
 * barely holds up the action queue.
 */
package melretra.action;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.SpeechBubble;

public class QuickTalkAction extends AbstractGameAction {
    private String msg;
    private boolean used=false;
    private float bubbleDuration;
    private boolean isPlayer;

    public QuickTalkAction(AbstractCreature source,String text, float duration, float bubbleDuration, boolean isPlayer) {
        this.setValues(source, source);
        this.duration = Settings.ACTION_DUR_XFAST;
        this.msg = text;
        this.actionType = ActionType.TEXT;
        this.bubbleDuration = bubbleDuration;
        this.isPlayer=isPlayer;
    }

    public void update() {
        // update runs every frame until tickDuration marks the action done. The flag keeps the
        // bubble from spawning again on later frames.
        if(!used){
            // A player bubble sits at the player's dialog point for a fixed 6 seconds. Any other
            // speaker's bubble appears at its hitbox centre plus its dialog offset and lasts the
            // given bubbleDuration.
            if(isPlayer)AbstractDungeon.effectList.add(new SpeechBubble(AbstractDungeon.player.dialogX, AbstractDungeon.player.dialogY, 6.0F, this.msg, true));
            else AbstractDungeon.effectList.add(new SpeechBubble(source.hb.cX+source.dialogX, source.hb.cY+source.dialogY, bubbleDuration, this.msg, source.isPlayer));
            used=true;
        }
        this.tickDuration();
    }
}
