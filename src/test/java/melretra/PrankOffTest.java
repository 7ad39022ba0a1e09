/*
 * Writes a prefs file with EGMS set to false before the host starts. It then checks that the
 * game's names and shop welcome stay unchanged under that setting and that no effects remain after
 * a monster turn. The second test drives the toggle command and checks MelreTra.EGMS, the printed
 * label and the saved prefs after each flip. It expects EGMS to start false.
 */
package melretra;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.thebottom.GoopPuddle;
import com.megacrit.cardcrawl.gashapon.NeowEvent;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.monsters.exordium.Cultist;
import com.megacrit.cardcrawl.screens.mainMenu.EarlyAccessPopup;
import com.megacrit.cardcrawl.shop.Merchant;
import com.megacrit.cardcrawl.shop.ShopScreen;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The prank toggle saved as off by an earlier run: read before the popup would be rewritten. */
class PrankOffTest {
    @BeforeAll
    static void start() throws Throwable {
        Host.clean();
        // The file is written after Host.clean and before Host.start, so startup reads this value.
        new File("preferences").mkdirs();
        Files.write(new File("preferences", "STSData2BSister").toPath(), Collections.singletonList("EGMS=false"), StandardCharsets.UTF_8);
        Host.start("Cultist");
    }

    @Test
    void prankOffLeavesTheGameTextsAndSilencesTheSpeechLines() throws Exception {
        assertEquals("Cultist", Cultist.NAME);
        assertEquals("Cultist", Host.monster(0).name);
        assertEquals("Goop Puddle", GoopPuddle.NAME);
        assertEquals("Merchant", Merchant.NAME);
        // This is null here, where StartupTest sees the prank welcome text.
        assertNull(ShopScreen.WELCOME_MSG);
        assertEquals("Neow", NeowEvent.NAME);
        assertEquals("Early Access", EarlyAccessPopup.TITLE);
        Host.run("end");
        // Lets queued effects run out before checking that none are left.
        Host.elapse(6000);
        assertTrue(AbstractDungeon.effectList.isEmpty());
    }

    @Test
    void thePanelToggleFlipsItsLabelAndKeepsTheChoiceInThePrefs() throws Exception {
        // Only output printed after this mark is searched, so the label printed at startup cannot
        // satisfy the checks.
        int mark = Host.printed().length();
        Host.run("toggle");
        assertTrue(MelreTra.EGMS);
        assertTrue(Host.printed().substring(mark).contains("label: 恶搞模式[开启中]"));
        // With a default of false, this passes only if true was actually saved.
        assertTrue(SaveHelper.getPrefs("STSData2BSister").getBoolean("EGMS", false));
        Host.run("toggle");
        assertFalse(MelreTra.EGMS);
        assertTrue(Host.printed().substring(mark).contains("label: 恶搞模式[已关闭]"));
        // The default is true here, so only a saved false passes.
        assertFalse(SaveHelper.getPrefs("STSData2BSister").getBoolean("EGMS", true));
    }
}
