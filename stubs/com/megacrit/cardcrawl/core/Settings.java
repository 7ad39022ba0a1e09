// Stand-in for the host: the game's settings and action timings.
package com.megacrit.cardcrawl.core;

public class Settings {
    public static boolean isDailyRun = false;
    public static boolean isTrial = false;
    public static boolean isDemo = false;
    /**
     * Fixed at 1 here; the game sets it from the screen size.
     */
    public static float scale = 1.0F;
    public static final float ACTION_DUR_XFAST = 0.1F;
    public static final float ACTION_DUR_MED = 0.5F;
}
