// Stand-in for the host: the game's sound player; nothing is heard.
package com.megacrit.cardcrawl.audio;

public class SoundMaster {
    public void play(String key) {
    }
}
