/*
 * Checks, frame by frame, the character's speech lines, the floor-one tip and the idle animation.
 * Host.elapse moves AnimQueue's last timestamp back by the given milliseconds and then runs one
 * frame and the action queue, so timed lines and animation steps fire at set points. Each test
 * starts with an empty talk list and effect list, so lines queued by earlier fights do not show
 * up. speech() drains the effect list, so each assertion sees only the lines that appeared since
 * the previous call.
 */
package melretra;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melretra.anim.AnimQueue;
import melretra.characters.Td1madaoNewCharacter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/** What the character does frame by frame: its speech lines, the floor-1 tip and the idle animation. */
class DialogTest {
    @BeforeAll
    static void start() throws Throwable {
        Host.clean();
        Host.start("Cultist");
    }

    @BeforeEach
    void noPendingLines() {
        Td1madaoNewCharacter.talkyList.clear();
        AbstractDungeon.effectList.clear();
    }

    /** The speech bubbles shown since the last call. */
    private static List<String> speech() {
        List<String> lines = new ArrayList<>();
        for (AbstractGameEffect e : AbstractDungeon.effectList) {
            lines.add(e.text());
        }
        // Clearing here is what makes each call report only new lines.
        AbstractDungeon.effectList.clear();
        return lines;
    }

    @Test
    void afterTheMonstersTurnTheEncountersLinesComeOutAfterTheirDelays() throws Exception {
        Host.fight("Cultist");
        Host.run("end");
        // Nothing shows at 900 ms, but the monster line shows once 1100 ms have passed, so its
        // delay falls between the two. The player's reply comes 2500 ms after that.
        Host.elapse(900);
        assertEquals(Arrays.asList(), speech());
        Host.elapse(200);
        assertEquals(Arrays.asList("monster says: 把麻痹戒指交出来!"), speech());
        Host.elapse(2500);
        assertEquals(Arrays.asList("player says: ???"), speech());
    }

    @Test
    void theOpeningTurnUsesTurnZeroAndTheMonsterLeads() throws Exception {
        Host.fight("Chosen");
        // On the opening turn the monster line falls between 2400 and 2600 ms, again followed by
        // the player 2500 ms later.
        Host.elapse(2400);
        assertEquals(Arrays.asList(), speech());
        Host.elapse(200);
        assertEquals(Arrays.asList("monster says: 陈独秀你坐下,今天我李大钊要教你如何做人!!!"), speech());
        Host.elapse(2500);
        assertEquals(Arrays.asList("player says: 谁是陈独秀?"), speech());
    }

    @Test
    void aConvertedExchangeLetsThePlayerSpeakFirst() throws Exception {
        Host.fight("Gremlin Nob");
        // Here the player's line comes out first, and the monster answers 2500 ms later.
        Host.elapse(2600);
        assertEquals(Arrays.asList("player says: 教导主任?"), speech());
        Host.elapse(2500);
        assertEquals(Arrays.asList("monster says: 你又在爬塔!被我逮到了"), speech());
    }

    @Test
    void theFloorOneTipAppearsOnceAProcess() throws Exception {
        // The test polls for up to about a second, since the tip is set outside the test's own
        // calls. After that it is cleared, and a second fight in the same process must not set it
        // again.
        for (int i = 0; i < 100 && AbstractDungeon.ftue == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(AbstractDungeon.ftue);
        assertEquals("SampleAuthor提示", AbstractDungeon.ftue.header);
        AbstractDungeon.ftue = null;
        Host.fight("Cultist");
        Thread.sleep(100);
        assertNull(AbstractDungeon.ftue);
    }

    @Test
    void theIdleAnimationStepsAFrameEvery100msUntilTheCorpseShows() throws Exception {
        Host.fight("Cultist");
        int frame = AnimQueue.idle_anim_index;
        Host.elapse(100);
        // The expected frame wraps to 0 after the last entry of the idle queue.
        int next = (frame + 1) % AnimQueue.idleAnimationQueue.length;
        assertEquals(next, AnimQueue.idle_anim_index);
        assertSame(AnimQueue.idleAnimationQueue[next].tex, Host.player().img);
        // Once the player's image is the corpse image, a further 100 ms must leave the frame index
        // where it was.
        Host.player().img = Host.player().corpseImg;
        Host.elapse(100);
        assertEquals(next, AnimQueue.idle_anim_index);
    }
}
