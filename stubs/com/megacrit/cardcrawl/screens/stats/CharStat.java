// Stand-in for the host: a character's statistics, read from its prefs file. Its calculateCardsUnlocked is patched.
package com.megacrit.cardcrawl.screens.stats;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

public class CharStat {
    public Prefs pref;

    public CharStat(AbstractPlayer.PlayerClass c) {
        pref = SaveHelper.getPrefs(c.name());
    }

    /** How many of the library's cards are unlocked. */
    public int calculateCardsUnlocked(AbstractPlayer.PlayerClass c) {
        // c is ignored, so every library card counts, not just the character's.
        Loader.prefix(CharStat.class, "calculateCardsUnlocked", this, c);
        int count = 0;
        for (String id : CardLibrary.cards.keySet()) {
            if (!UnlockTracker.isCardLocked(id)) {
                count++;
            }
        }
        return count;
    }
}
