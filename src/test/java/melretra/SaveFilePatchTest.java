/*
 * Checks how the game moves the mod character's prefs file from the working directory into
 * preferences, which prefs CharStat reads, and how the ascension level stored there reaches the
 * character select screen. Startup runs once with an old prefs file holding ASCENSION_LEVEL=20.
 * The tests then rewrite files and call the game's migration and screen methods directly.
 */
package melretra;

import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;
import com.megacrit.cardcrawl.screens.stats.CharStat;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import melretra.other.Const;
import melretra.patches.Td1madaoCharacterEnum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SaveFilePatchTest {
    private static final File OLD_PREFS = new File("STSData2BSister");

    @BeforeAll
    static void start() throws Throwable {
        Host.clean();
        write(OLD_PREFS, "ASCENSION_LEVEL=20");
        Host.start("Cultist");
    }

    private static void write(File file, String line) throws IOException {
        // getAbsoluteFile is needed because a bare name such as STSData2BSister has no parent, so
        // getParentFile on it would be null.
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), Collections.singletonList(line), StandardCharsets.UTF_8);
    }

    @Test
    void migrationMovesTheCharactersPrefsOnlyWhenThereIsNoSave() throws Exception {
        // Startup already migrated the file written in start: it is gone from the working
        // directory and present under preferences.
        assertFalse(OLD_PREFS.exists());
        assertTrue(new File("preferences", "STSData2BSister").exists());
        write(new File("saves", "IRONCLAD.autosave"), "");
        write(OLD_PREFS, "EGMS=true");
        new CardCrawlGame().saveMigration();
        // delete returns true only if the file is still there, so with an autosave present,
        // saveMigration left it in place.
        assertTrue(OLD_PREFS.delete());
        Host.clean();
    }

    @Test
    void charStatReadsTheCharactersOwnPrefs() {
        CharStat stat = new CharStat(Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER);
        stat.calculateCardsUnlocked(Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER);
        assertEquals("STSData2BSister", stat.pref.name);
    }

    @Test
    void theAscensionLevelFromPrefsIsClampedAndPushedOncePerSelectionAndScreen() throws Exception {
        CharacterSelectScreen screen = CardCrawlGame.mainMenuScreen.charSelectScreen;
        // The 20 written before startup is clamped to 15. A_TEXT is zero-based, so level 15 reads
        // index 14.
        assertTrue(Host.printed().contains("ascension 15: " + CharacterSelectScreen.A_TEXT[14]));
        write(new File("preferences", "STSData2BSister"), "ASCENSION_LEVEL=0");
        // Resets the once flag so the option below can push a level.
        Const.CharacterOptionPatchOnce = false;
        CharacterOption option = new CharacterOption("2B", Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER);
        option.updateHitbox();
        assertEquals(15, screen.ascensionLevel, "not selected: nothing pushed");
        option.selected = true;
        option.updateHitbox();
        // The 0 now in the prefs is clamped up to 1.
        assertEquals(1, screen.ascensionLevel);
        // A marker value: if a further update pushed again, it would be overwritten with 1.
        screen.ascensionLevel = 7;
        option.updateHitbox();
        assertEquals(7, screen.ascensionLevel, "still selected: not pushed again");
        option.selected = false;
        // Deselecting and then reselecting counts as a new selection, so the level is pushed
        // again.
        option.updateHitbox();
        option.selected = true;
        option.updateHitbox();
        assertEquals(1, screen.ascensionLevel);
        assertEquals(CharacterSelectScreen.A_TEXT[0], screen.ascLevelInfoString);
        screen.ascensionLevel = 7;
        // The once flag is not reset here, so the push below comes from the screen being
        // initialized again with a new option.
        screen.initialize();
        option = new CharacterOption("2B", Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER);
        option.selected = true;
        option.updateHitbox();
        assertEquals(1, screen.ascensionLevel, "a new screen: pushed again");
    }
}
