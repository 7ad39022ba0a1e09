// Stand-in for the host: how long and how hard the screen shakes.
package com.megacrit.cardcrawl.helpers;

public class ScreenShake {
    public enum ShakeDur {SHORT, MED, LONG}

    public enum ShakeIntensity {LOW, MED, HIGH}
}
