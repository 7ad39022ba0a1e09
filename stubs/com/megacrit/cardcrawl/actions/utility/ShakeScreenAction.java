// Stand-in for the host: shakes the screen; there is no screen, so it only ends.
package com.megacrit.cardcrawl.actions.utility;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.helpers.ScreenShake;

public class ShakeScreenAction extends AbstractGameAction {
    public ShakeScreenAction(float duration, ScreenShake.ShakeDur dur, ScreenShake.ShakeIntensity intensity) {
        this.duration = duration;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
