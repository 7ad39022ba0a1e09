// Stand-in for the host: the game's language pack; only relic strings are kept.
package com.megacrit.cardcrawl.localization;

import java.util.HashMap;
import java.util.Map;

public class LocalizedStrings {
    public final Map<String, RelicStrings> relics = new HashMap<>();

    public RelicStrings getRelicStrings(String relicName) {
        RelicStrings strings = relics.get(relicName);
        // Throws here; the game logs and returns placeholder strings.
        if (strings == null) {
            throw new IllegalArgumentException("no relic strings for " + relicName);
        }
        return strings;
    }
}
