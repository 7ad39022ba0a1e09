// Stand-in for the host: a visual effect; nothing is drawn, and the host prints the ones that carry text.
package com.megacrit.cardcrawl.vfx;

public abstract class AbstractGameEffect {
    /** The words the effect shows, or null. */
    public String text() {
        return null;
    }
}
