// Stand-in for the host: a creature's or button's hitbox.
package com.megacrit.cardcrawl.helpers;

public class Hitbox {
    public float cX;
    public float cY;
    public float width;
    public float height;
    public boolean clicked;

    public Hitbox(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
