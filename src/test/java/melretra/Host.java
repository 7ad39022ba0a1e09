package melretra;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import melretra.anim.AnimQueue;

/**
 * Drives the stand-in host as the start command does: each test class runs in a JVM of its own
 * (see the pom), in target/test-run, which starts with no prefs and no saves.
 */
public class Host {
    /** Everything the host has printed. */
    public static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public static void clean() throws IOException {
        for (String dir : new String[]{"preferences", "saves"}) {
            if (new File(dir).exists()) {
                try (Stream<Path> paths = Files.walk(new File(dir).toPath())) {
                    // Reverse order deletes files before the directories holding them. Paths are
                    // relative to the working directory.
                    paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
                }
            }
        }
    }

    /** Loads the mod and starts the game against the encounter, printing into out. */
    public static void start(String encounterKey) throws Throwable {
        // Autoflush and UTF-8 let printed() decode everything written so far with the same
        // charset.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Loader.load();
        CardCrawlGame.start(encounterKey);
    }

    /** A new fight of the selected character, with energy to spare. */
    public static void fight(String encounterKey) throws Exception {
        CardCrawlGame.startFight(encounterKey);
        // Setting energy after the fight starts means costs never stop a play. Tests count spent
        // energy from 10.
        EnergyPanel.totalCount = 10;
    }

    public static void run(String... commands) throws InterruptedException {
        for (String c : commands) {
            CardCrawlGame.command(c);
        }
    }

    /** Brings a new copy of the card into the hand, upgraded if asked, and plays it on monster target. */
    public static void play(String cardId, boolean upgraded, int target) throws InterruptedException {
        run("card " + cardId);
        // The card just added is the last in the hand, so its index is size - 1.
        int n = player().hand.size() - 1;
        if (upgraded) {
            // The card is upgraded before the play, so the upgraded values apply.
            run("upgrade " + n);
        }
        run("play " + n + " " + target);
    }

    public static void play(String cardId, int target) throws InterruptedException {
        play(cardId, false, target);
    }

    public static void play(String cardId) throws InterruptedException {
        play(cardId, false, 0);
    }

    /** How many cards with that ID the pile holds. */
    public static int count(CardGroup pile, String cardId) {
        return (int) pile.group.stream().filter(c -> c.cardID.equals(cardId)).count();
    }

    /** As if ms milliseconds went by before the next frame. */
    public static void elapse(long ms) {
        // last_time is in nanoseconds: 100 ms moves it back by 100,000,000. The next frame then
        // sees that much time as gone by.
        AnimQueue.last_time -= ms * 1_000_000L;
        AbstractDungeon.frame();
        // Actions are run after the frame, so whatever the frame queued resolves before the test
        // checks it.
        AbstractDungeon.runActions();
    }

    public static AbstractPlayer player() {
        return AbstractDungeon.player;
    }

    public static AbstractMonster monster(int i) {
        return AbstractDungeon.getMonsters().monsters.get(i);
    }

    /** The power's stacks on the creature, 0 without it. */
    public static int power(AbstractCreature c, String id) {
        // Tests use 0 to assert that a power is absent or was removed.
        return c.hasPower(id) ? c.getPower(id).amount : 0;
    }

    public static String printed() {
        // This decodes as UTF-8 to match the stream set up in start.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
