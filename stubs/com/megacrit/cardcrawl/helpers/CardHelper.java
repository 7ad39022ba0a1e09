// Stand-in for the host: builds a color from 0-255 channels.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Color;

public class CardHelper {
    public static Color getColor(float r, float g, float b) {
        return new Color(r / 255.0F, g / 255.0F, b / 255.0F, 1.0F);
    }
}
