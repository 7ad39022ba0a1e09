// Stand-in for the host: how long and how hard the screen shakes.
package com.megacrit.cardcrawl.helpers;

public class ScreenShake {
    public enum ShakeDur {MED}

    public enum ShakeIntensity {HIGH}
}
