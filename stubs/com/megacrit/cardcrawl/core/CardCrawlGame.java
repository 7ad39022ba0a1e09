// Stand-in for the host: the game as a text host. Startup, character select, then one fight played from typed commands.
package com.megacrit.cardcrawl.core;

import basemod.BaseMod;
import basemod.ModLabel;
import basemod.ModPanel;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.audio.SoundMaster;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.localization.LocalizedStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.screens.CharSelectInfo;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;
import com.megacrit.cardcrawl.screens.mainMenu.EarlyAccessPopup;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.stats.CharStat;
import com.megacrit.cardcrawl.steam.CloudFileManifest;
import com.megacrit.cardcrawl.ui.FtueTip;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardCrawlGame {
    private static final String[] MONSTER_PACKAGES = {"exordium", "city", "beyond"};
    private static final int FRAME_MS = 10;

    public static MainMenuScreen mainMenuScreen = new MainMenuScreen();
    public static SoundMaster sound = new SoundMaster();
    public static LocalizedStrings languagePack = new LocalizedStrings();
    private static Class<?> characterClass;
    private static AbstractPlayer.PlayerClass playerClass;
    private static CharSelectInfo loadout;
    private static FtueTip shownTip;

    /** Moves old files into their folders. */
    public void saveMigration() {
        Loader.prefix(CardCrawlGame.class, "saveMigration", this);
    }

    /** Moves a prefs file from the working directory, where old versions kept it, into preferences/. */
    public void migrateHelper(String name) {
        File old = new File(name);
        if (old.isFile()) {
            new File(Prefs.DIR).mkdirs();
            old.renameTo(new File(Prefs.DIR, name));
        }
    }

    /** Startup, character select and the fight against the encounter. */
    public static void start(String encounterKey) throws ReflectiveOperationException, InterruptedException {
        startGame();
        selectCharacter();
        startFight(encounterKey);
    }

    /** Headless libGDX with a do-nothing GL, the save migration, the library's startup, the popup and the badges. */
    public static void startGame() {
        // The game runs in a desktop window with real OpenGL; here libGDX runs headless and a
        // proxy answers every GL20 call, returning zero or false for a primitive result and null
        // otherwise, so drawing code runs without a screen.
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
        new CardCrawlGame().saveMigration();
        System.out.println("cloud sync: " + CloudFileManifest.getFileNames(Prefs.DIR));
        BaseMod.publishStartup();
        System.out.println("== " + EarlyAccessPopup.TITLE + " ==\n" + EarlyAccessPopup.BODY + "\n(" + EarlyAccessPopup.CLICK_MSG + ")");
        for (Object[] badge : BaseMod.modBadges) {
            System.out.println("mod badge: " + badge[0] + " / " + badge[1] + " / " + badge[2]);
            printLabels((ModPanel) badge[3]);
        }
    }

    /** One option per registered character; the mod's, the first, is selected. */
    public static void selectCharacter() throws ReflectiveOperationException {
        CharacterSelectScreen screen = mainMenuScreen.charSelectScreen;
        screen.initialize();
        for (Object[] c : BaseMod.characters) {
            AbstractPlayer.PlayerClass pc = (AbstractPlayer.PlayerClass) Loader.enumValue(AbstractPlayer.PlayerClass.class, (String) c[5]);
            screen.options.add(new CharacterOption((String) c[2], pc));
        }
        // The first registered character is always taken; in the game the player picks one on the
        // select screen.
        CharacterOption option = screen.options.get(0);
        option.selected = true;
        option.updateHitbox();
        characterClass = (Class<?>) BaseMod.characters.get(0)[0];
        playerClass = option.c;
        loadout = (CharSelectInfo) characterClass.getMethod("getLoadout").invoke(null);
        List<String> deck = new ArrayList<>();
        for (String id : loadout.deck) {
            deck.add(CardLibrary.getCard(id).name);
        }
        System.out.println("character: " + loadout.name + " - " + loadout.flavorText);
        System.out.println("  hp " + loadout.currentHp + "/" + loadout.maxHp + ", gold " + loadout.gold
                + ", deck " + deck + ", relics " + loadout.relics);
        System.out.println("ascension " + screen.ascensionLevel + ": " + screen.ascLevelInfoString);
        CharStat stat = new CharStat(playerClass);
        int unlocked = stat.calculateCardsUnlocked(playerClass);
        System.out.println("stats: " + unlocked + " cards unlocked, read from " + Prefs.DIR + "/" + stat.pref.name);
    }

    /** A new player of the selected character with its starting deck and relics, against the encounter. */
    @SuppressWarnings("unchecked")
    public static void startFight(String encounterKey) throws ReflectiveOperationException, InterruptedException {
        AbstractPlayer p = (AbstractPlayer) characterClass.getConstructor(String.class, AbstractPlayer.PlayerClass.class)
                .newInstance(loadout.name, playerClass);
        for (String id : (List<String>) characterClass.getMethod("getStartingDeck").invoke(null)) {
            p.masterDeck.addToTop(CardLibrary.getCard(id).makeCopy());
        }
        for (String id : (List<String>) characterClass.getMethod("getStartingRelics").invoke(null)) {
            p.relics.add(BaseMod.relics.get(id));
        }
        System.out.println("fight: " + encounterKey);
        for (AbstractRelic r : p.relics) {
            System.out.println("relic " + r.name + ": " + r.description);
        }
        AbstractDungeon.effectList.clear();
        AbstractDungeon.startFight(p, monsters(encounterKey), encounterKey);
        Thread.sleep(FRAME_MS);
        printState();
    }

    /** "3 Cultists" is three Cultist monsters; a key that names no monster class gives plain monsters of that name. */
    private static List<AbstractMonster> monsters(String key) throws ReflectiveOperationException {
        // The game finds encounter keys in a fixed table; here the key is parsed instead: "Jaw
        // Worm" has no count, so one monster of class JawWorm is made, looked up in each act
        // package in turn.
        Matcher m = Pattern.compile("(\\d+) (.+)").matcher(key);
        int count = m.matches() ? Integer.parseInt(m.group(1)) : 1;
        String name = m.matches() ? m.group(2) : key;
        Class<?> cls = monsterClass(name.replace(" ", ""));
        if (cls == null && name.endsWith("s")) {
            cls = monsterClass(name.replace(" ", "").substring(0, name.replace(" ", "").length() - 1));
        }
        List<AbstractMonster> monsters = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            monsters.add(cls != null ? (AbstractMonster) cls.getConstructor().newInstance() : new AbstractMonster(name) {
            });
        }
        return monsters;
    }

    private static Class<?> monsterClass(String simpleName) {
        for (String pkg : MONSTER_PACKAGES) {
            try {
                return Class.forName("com.megacrit.cardcrawl.monsters." + pkg + "." + simpleName);
            } catch (ClassNotFoundException e) {
                // not in this act
            }
        }
        return null;
    }

    /** Runs one typed command, then prints the state; false once the player quits or the fight is over. */
    public static boolean command(String line) throws InterruptedException {
        // The game takes clicks on the screen; this host takes one typed line per call, and each
        // call ends by running frames until the action queue is empty or the fight is over, then
        // prints the state.
        String[] w = line.trim().split("\\s+");
        AbstractPlayer p = AbstractDungeon.player;
        try {
            switch (w[0]) {
                case "play":
                    AbstractCard card = item(p.hand.group, number(w, 1));
                    AbstractMonster target = item(AbstractDungeon.getMonsters().monsters, w.length > 2 ? number(w, 2) : 0);
                    if (!AbstractDungeon.playCard(card, target)) {
                        System.out.println("cannot play " + card.name + ": " + card.cantUseMessage);
                    }
                    break;
                case "upgrade":
                    item(p.hand.group, number(w, 1)).upgrade();
                    break;
                case "card":
                    AbstractCard known = CardLibrary.getCard(w.length > 1 ? w[1] : "");
                    if (known == null) {
                        throw new Mistyped();
                    }
                    (w.length > 2 && w[2].equals("draw") ? p.drawPile : p.hand).addToTop(known.makeCopy());
                    break;
                case "end":
                    AbstractDungeon.endTurn();
                    break;
                case "wait":
                    long until = System.currentTimeMillis() + number(w, 1);
                    while (System.currentTimeMillis() < until) {
                        AbstractDungeon.frame();
                        Thread.sleep(FRAME_MS);
                    }
                    break;
                case "toggle":
                    ModPanel panel = (ModPanel) BaseMod.modBadges.get(0)[3];
                    panel.buttons.get(0).click();
                    printLabels(panel);
                    break;
                case "quit":
                    return false;
                default:
                    System.out.println("commands: play N [T], upgrade N, card ID [draw], end, wait MS, toggle, quit");
            }
        } catch (Mistyped e) {
            System.out.println("cannot do that: " + line);
        }
        AbstractDungeon.runActions();
        Thread.sleep(FRAME_MS);
        printState();
        return !AbstractDungeon.fightOver;
    }

    /** A typed line that names no number, hand card, monster or card ID; what the mod's code throws is not one. */
    private static class Mistyped extends Exception {
    }

    /** The typed word at i as a number. */
    private static int number(String[] w, int i) throws Mistyped {
        try {
            return Integer.parseInt(w[i]);
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            throw new Mistyped();
        }
    }

    private static <T> T item(List<T> list, int i) throws Mistyped {
        if (i < 0 || i >= list.size()) {
            throw new Mistyped();
        }
        return list.get(i);
    }

    private static void printLabels(ModPanel panel) {
        for (ModLabel label : panel.labels) {
            label.update();
            System.out.println("  label: " + label.text);
        }
    }

    /** The player, the hand, the monsters, the piles, and the text effects and tips since the last time. */
    public static void printState() {
        AbstractPlayer p = AbstractDungeon.player;
        System.out.println("energy " + EnergyPanel.totalCount + " | hp " + p.currentHealth + "/" + p.maxHealth
                + " | block " + p.currentBlock + " | gold " + p.gold + " | powers " + powers(p));
        for (int i = 0; i < p.hand.size(); i++) {
            AbstractCard c = p.hand.group.get(i);
            c.applyPowers();
            System.out.println("  hand " + i + ": " + c.name + " cost " + (c.cost == -1 ? "X" : String.valueOf(c.costForTurn))
                    + " damage " + c.damage + " block " + c.block + " magic " + c.magicNumber);
        }
        List<AbstractMonster> monsters = AbstractDungeon.getMonsters().monsters;
        for (int i = 0; i < monsters.size(); i++) {
            AbstractMonster m = monsters.get(i);
            System.out.println("  monster " + i + ": " + m.name + " hp " + m.currentHealth + "/" + m.maxHealth
                    + " block " + m.currentBlock + " intent " + m.intent + " powers " + powers(m));
        }
        System.out.println("  draw pile " + p.drawPile.size() + " | discard pile " + p.discardPile.size()
                + " | exhaust pile " + p.exhaustPile.size());
        for (AbstractGameEffect e : AbstractDungeon.effectList) {
            if (e.text() != null) {
                System.out.println("  " + e.text());
            }
        }
        AbstractDungeon.effectList.clear();
        FtueTip tip = AbstractDungeon.ftue;
        if (tip != null && tip != shownTip) {
            shownTip = tip;
            System.out.println("  tip: " + tip.header + " - " + tip.body);
        }
        if (AbstractDungeon.fightOver) {
            System.out.println(p.isDeadOrEscaped() ? "the fight is lost" : "the fight is won");
        }
    }

    private static String powers(AbstractCreature c) {
        List<String> list = new ArrayList<>();
        for (AbstractPower pw : c.powers) {
            list.add(pw.name + " " + pw.amount);
        }
        return list.toString();
    }
}
