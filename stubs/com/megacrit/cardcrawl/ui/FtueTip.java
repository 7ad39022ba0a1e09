// Stand-in for the host: a first-time tip; the host prints its header and body.
package com.megacrit.cardcrawl.ui;

public class FtueTip {
    public enum TipType {ENERGY}

    public String header;
    public String body;

    /**
     * Position and type are dropped here, though the game uses them.
     */
    public FtueTip(String header, String body, float x, float y, TipType type) {
        this.header = header;
        this.body = body;
    }
}
