// Stand-in for the host: the main menu, holding character select.
package com.megacrit.cardcrawl.screens.mainMenu;

import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

public class MainMenuScreen {
    public CharacterSelectScreen charSelectScreen = new CharacterSelectScreen();
}
