// Stand-in for the host: loads an image from the game's files or the classpath.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Texture;

public class ImageMaster {
    public static Texture loadImage(String imgUrl) {
        return new Texture(imgUrl);
    }
}
