/*
 * Two fight tests that use the shared CardFight setup and Host helpers to play cards by ID, end
 * the turn, and read power amounts and health.
 */
package melretra;

import org.junit.jupiter.api.Test;

import melretra.cards.dropped.common.Preloading;
import melretra.cards.dropped.rare.Bugfix;
import melretra.cards.dropped.rare.MoonTear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class PowerPatchTest extends CardFight {
    @Test
    void flexsEndOfTurnStrengthLossIsABuffSoArtifactLetsItThrough() throws Exception {
        Host.play(Preloading.ID);
        Host.play(Bugfix.ID);
        // Artifact stays at 1, the amount one plain Bugfix gives. Strength is back to 0 and Flex
        // is gone, so the strength loss used no Artifact charge.
        Host.run("end");
        assertEquals(0, Host.power(Host.player(), "Strength"));
        assertEquals(1, Host.power(Host.player(), "Artifact"));
        assertFalse(Host.player().hasPower("Flex"));
    }

    @Test
    void theIntangibleStaysThroughTheMonstersTurnAndLosesOneAtTheNextStart() throws Exception {
        Host.play(MoonTear.ID);
        Host.play(MoonTear.ID);
        Host.run("end");
        // Health of 69 against the 70 the player starts with means one point was lost over the
        // monster's turn.
        assertEquals(69, Host.player().currentHealth);
        assertEquals(1, Host.power(Host.player(), "Intangible"));
    }
}
