/*
 * Starts the host once with clean prefs against a Cultist. It then checks what the mod registered
 * through BaseMod, the text printed during startup, and the names and lines replaced in the game's
 * classes. With no prefs file written, prank mode is on from the start, so the renamed texts and
 * the label PrankOffTest reads when EGMS is true both appear.
 */
package melretra;

import basemod.BaseMod;

import com.megacrit.cardcrawl.events.thebeyond.SpireHeart;
import com.megacrit.cardcrawl.events.thebottom.GoopPuddle;
import com.megacrit.cardcrawl.events.thecity.TheJoust;
import com.megacrit.cardcrawl.gashapon.NeowEvent;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.monsters.exordium.Cultist;
import com.megacrit.cardcrawl.monsters.exordium.Looter;
import com.megacrit.cardcrawl.screens.mainMenu.EarlyAccessPopup;
import com.megacrit.cardcrawl.shop.Merchant;
import com.megacrit.cardcrawl.shop.ShopScreen;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import melretra.cards.basic.Chip;
import melretra.characters.Td1madaoNewCharacter;
import melretra.tool.Namer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartupTest {
    @BeforeAll
    static void start() throws Throwable {
        Host.clean();
        Host.start("Cultist");
    }

    @Test
    void theModRegistersItsCharacterCardsAndKeywords() {
        // Element 0 of each character entry is the player class, as BaseMod.addCharacter stores
        // it.
        assertEquals(Td1madaoNewCharacter.class, BaseMod.characters.get(0)[0]);
        assertTrue(CardLibrary.getCard(Chip.ID) instanceof Chip);
        assertEquals(77, CardLibrary.cards.size(), "76 of the mod's and the game's Clumsy");
        // Card IDs are built with Namer.getName before asking UnlockTracker.
        assertFalse(UnlockTracker.isCardLocked(Namer.getName("Chip")));
        assertFalse(UnlockTracker.isCardLocked(Namer.getName("Strike_Purple")));
        // addKeyword stores one entry per name, so this counts names rather than keyword groups.
        assertEquals(10, BaseMod.keywords.size());
        assertEquals("#y格挡 不会在你的下一个回合开始时消失。", BaseMod.keywords.get("残影"));
    }

    @Test
    void startupPrintsPopupCloudListBadgeLoadoutAndTheFight() {
        String out = Host.printed();
        assertTrue(out.contains("== 示例作者的抱怨 =="));
        assertTrue(out.contains("(好了,我抱怨完了,继续游戏吧~)"));
        assertTrue(out.contains("saves/TD1MADAO_NEW_CHARACTER.autosave"));
        assertTrue(out.contains("preferences/STSData2BSister]"));
        assertTrue(out.contains("mod badge: 示例作者的MOD / 作者是示例作者 / 1.0.0"));
        assertTrue(out.contains("label: 恶搞模式[开启中]"));
        // The loadout line: 70 of 70 health, 99 gold, eleven cards and one relic.
        assertTrue(out.contains("hp 70/70, gold 99, deck [打击, 打击, 打击, 打击, 打击, 防御, 防御, 防御, 防御, 骑士踢, 插入芯片], relics [Apod]"));
        assertTrue(out.contains("monster 0: 黑粉 hp 50/50"));
    }

    @Test
    void prankModeRenamesMonstersEventsShopNeowAndThePopup() {
        assertEquals("黑粉", Cultist.NAME);
        assertEquals("G胖", Looter.NAME);
        assertEquals("我的steam打折券在哪儿呢……我找找……", Looter.SMOKE_BOMB_MSG);
        assertEquals("化粪池", GoopPuddle.NAME);
        // These two are not literals: the test only requires each line to equal an entry of the
        // event's own DESCRIPTIONS array.
        assertEquals(GoopPuddle.DESCRIPTIONS[1], GoopPuddle.GOLD_DIALOG);
        assertEquals(TheJoust.DESCRIPTIONS[8], TheJoust.BET_LOSE_MSG);
        assertEquals("奸商", Merchant.NAME);
        assertEquals("~冤大头~ NL ~又来了！~", ShopScreen.WELCOME_MSG);
        assertEquals("陈独秀", NeowEvent.NAME);
        assertEquals("[思想有多远给我滚多远]", NeowEvent.OPTIONS[3]);
        assertEquals("Steam总部", SpireHeart.NAME);
        assertEquals("你造成了 #b", SpireHeart.DESCRIPTIONS[1]);
        assertEquals("示例作者的抱怨", EarlyAccessPopup.TITLE);
    }
}
