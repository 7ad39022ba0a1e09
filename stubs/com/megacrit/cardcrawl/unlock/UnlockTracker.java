// Stand-in for the host: which cards are unlocked, for this run of the game.
package com.megacrit.cardcrawl.unlock;

import java.util.HashSet;
import java.util.Set;

public class UnlockTracker {
    private static final Set<String> unlockedCards = new HashSet<>();

    public static void unlockCard(String key) {
        unlockedCards.add(key);
    }

    /**
     * Any card not unlocked here counts as locked. The game locks only the cards on its list.
     */
    public static boolean isCardLocked(String key) {
        return !unlockedCards.contains(key);
    }

    /** Nothing here reads which relics were seen. */
    public static void markRelicAsSeen(String relicID) {
    }
}
