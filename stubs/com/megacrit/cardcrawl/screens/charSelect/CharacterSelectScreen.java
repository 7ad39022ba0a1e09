// Stand-in for the host: character select, its ascension level and the level's text. Its initialize is patched.
package com.megacrit.cardcrawl.screens.charSelect;

import com.evacipated.cardcrawl.modthespire.Loader;

import java.util.ArrayList;

public class CharacterSelectScreen {
    public static String[] A_TEXT = new String[15];

    static {
        for (int i = 0; i < A_TEXT.length; i++) {
            A_TEXT[i] = "Ascension " + (i + 1) + ": harder fights.";
        }
    }

    public ArrayList<CharacterOption> options = new ArrayList<>();
    public int ascensionLevel = 0;
    public String ascLevelInfoString = "";

    public void initialize() {
        Loader.prefix(CharacterSelectScreen.class, "initialize", this);
        // The game fills options here, but this stub leaves them empty.
        options.clear();
    }
}
