// Stand-in for the host: every card by its ID, the game's own and the mod's.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.curses.Clumsy;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardLibrary {
    public enum LibraryType {}

    public static final Map<String, AbstractCard> cards = new LinkedHashMap<>();

    static {
        // Only Clumsy here, unlike the game, which holds every base card.
        add(new Clumsy());
    }

    public static void add(AbstractCard card) {
        cards.put(card.cardID, card);
    }

    public static AbstractCard getCard(String key) {
        return cards.get(key);
    }
}
