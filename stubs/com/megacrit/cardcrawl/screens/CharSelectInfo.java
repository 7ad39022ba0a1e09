// Stand-in for the host: a character's loadout as character select shows it.
package com.megacrit.cardcrawl.screens;

import com.megacrit.cardcrawl.characters.AbstractPlayer;

import java.util.ArrayList;

/**
 * Holds a character's loadout for character select.
 */
public class CharSelectInfo {
    public String name;
    public String flavorText;
    public int currentHp;
    public int maxHp;
    public int gold;
    public ArrayList<String> relics;
    public ArrayList<String> deck;

    /**
     * cardDraw and player are ignored here, though the game's class stores them.
     */
    public CharSelectInfo(String name, String flavorText, int currentHp, int maxHp, int gold, int cardDraw,
                          AbstractPlayer.PlayerClass player, ArrayList<String> relics, ArrayList<String> deck,
                          boolean resumeGame) {
        this.name = name;
        this.flavorText = flavorText;
        this.currentHp = currentHp;
        this.maxHp = maxHp;
        this.gold = gold;
        this.relics = relics;
        this.deck = deck;
    }
}
