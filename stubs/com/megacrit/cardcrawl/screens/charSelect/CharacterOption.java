// Stand-in for the host: one character's button on character select. Its updateHitbox is patched.
package com.megacrit.cardcrawl.screens.charSelect;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class CharacterOption {
    public AbstractPlayer.PlayerClass c;
    public boolean selected;
    private int maxAscensionLevel = 1;

    /**
     * The name is dropped here, though the game keeps it.
     */
    public CharacterOption(String name, AbstractPlayer.PlayerClass c) {
        this.c = c;
    }

    /** Runs every frame; the hitbox itself has nothing to follow here. */
    public void updateHitbox() {
        Loader.prefix(CharacterOption.class, "updateHitbox", this);
    }
}
