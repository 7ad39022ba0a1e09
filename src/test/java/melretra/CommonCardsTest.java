/*
 * Plays the mod's common cards, with base and uncommon cards as setup, through Host in Cultist
 * fights and checks the damage, block, energy, hand, piles and power stacks that result. Expected
 * numbers are absolute: a Cultist is taken to start at 50 HP and the player at 70, and Host.fight
 * resets energy to 10. Table-driven tests start a new fight for every row so that block and powers
 * from one row cannot leak into the next. Powers are looked up by their game ID string, and a
 * missing power reads as 0.
 */
package melretra;

import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.cards.curses.Clumsy;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import org.junit.jupiter.api.Test;

import melretra.cards.basic.Defend_Purple;
import melretra.cards.basic.KnightKick;
import melretra.cards.basic.Strike_Purple;
import melretra.cards.dropped.common.*;
import melretra.cards.dropped.uncommon.Preparedness;
import melretra.cards.special.BladeAir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommonCardsTest extends CardFight {
    /**
     * Damage checks subtract this from 50, the Cultist health the expected values assume.
     */
    private static int hp(int i) {
        return Host.monster(i).currentHealth;
    }

    @Test
    void plainCards() throws Exception {
        // card, upgraded, damage, block, Plated Armor
        Object[][] rows = {
            {Strike_Purple.ID, false, 6, 0, 0}, {Strike_Purple.ID, true, 9, 0, 0},
            {Defend_Purple.ID, false, 0, 5, 0}, {Defend_Purple.ID, true, 0, 8, 0},
            {BlackSpear.ID, false, 9, 0, 0}, {BlackSpear.ID, true, 12, 0, 0},
            {Lunge.ID, false, 5, 0, 0}, {Lunge.ID, true, 8, 0, 0},
            {Machining.ID, false, 0, 0, 3}, {Machining.ID, true, 0, 0, 4},
            {ThreeHit.ID, false, 12, 0, 0}, {ThreeHit.ID, true, 18, 0, 0},
            {TwinTeeth.ID, false, 10, 0, 0}, {TwinTeeth.ID, true, 14, 0, 0},
        };
        for (Object[] r : rows) {
            // A fresh fight resets monster HP, the player's block and all powers, which the
            // absolute assertions below need.
            Host.fight("Cultist");
            Host.play((String) r[0], (boolean) r[1], 0);
            // The failure label is the card ID, with "+" added for upgraded rows.
            String row = r[0] + (((boolean) r[1]) ? "+" : "");
            // Damage dealt is 50 minus what is left. For the upgraded Strike_Purple row, 50 - 41 =
            // 9.
            assertEquals((int) r[2], 50 - hp(0), row);
            assertEquals((int) r[3], Host.player().currentBlock, row);
            assertEquals((int) r[4], Host.power(Host.player(), "Plated Armor"), row);
        }
    }

    @Test
    void obliqueHackGivesEnergyAndDrawsOnlyOnAShackledTarget() throws Exception {
        // Host.play adds the card to the hand before playing it, so a hand size back at this value
        // means the play drew nothing.
        int hand = Host.player().hand.size();
        Host.play(ObliqueHack.ID, false, 0);
        assertEquals(43, hp(0));
        assertEquals(9, EnergyPanel.totalCount);
        assertEquals(hand, Host.player().hand.size());

        // Knight Kick puts 3 Shackled on monster 0, setting up the condition the second Oblique
        // Hack checks for.
        Host.play(KnightKick.ID, false, 0);
        assertEquals(3, Host.power(Host.monster(0), "Shackled"));
        Host.play(ObliqueHack.ID, true, 0);
        assertEquals(30, hp(0));
        assertEquals(8, EnergyPanel.totalCount);
        // Here the hand ends 2 larger, so the shackled-target play drew two cards. Energy ends at
        // 8 after the two further plays.
        assertEquals(hand + 2, Host.player().hand.size());
    }

    @Test
    void blackExecutionGivesEnergyOnlyWhenItKillsThroughBlock() throws Exception {
        Host.fight("2 Cultists");
        // Eight Lunges at 5 each take monster 1 from 50 to 10, the 10 HP named in the comment
        // below.
        for (int i = 0; i < 8; i++) {
            Host.play(Lunge.ID, false, 1);
        }
        // Four Black Spears at 9 each leave monster 0 at 50 - 36 = 14.
        for (int i = 0; i < 4; i++) {
            Host.play(BlackSpear.ID, false, 0);
        }
        assertEquals(14, hp(0));
        Host.play(BlackExecution.ID, false, 0);
        assertTrue(Host.monster(0).isDeadOrEscaped());
        assertEquals(5, EnergyPanel.totalCount);

        Host.run("end", "end");
        // 10 HP and the 6 block it gained on turn 2: 14 would kill without the block
        assertEquals(16, hp(1) + Host.monster(1).currentBlock);
        // Energy is read again after the two turns, because ending turns resets it. The check
        // below then expects only the card's cost to be spent, with no energy gained when block
        // stops the kill.
        int energy = EnergyPanel.totalCount;
        Host.play(BlackExecution.ID, false, 1);
        assertEquals(energy - 2, EnergyPanel.totalCount);
    }

    @Test
    void reflectionMechanismDoublesBlockOnlyAgainstAnAttack() throws Exception {
        Host.play(ReflectionMechanism.ID, false, 0);
        assertEquals(12, Host.player().currentBlock);
        // Ending the turn lets the 12 block lapse at the next turn start, so the 9 that follows
        // comes from the upgraded copy alone.
        Host.run("end");
        Host.play(ReflectionMechanism.ID, true, 0);
        assertEquals(9, Host.player().currentBlock);
    }

    @Test
    void fixingRemovesOnlyDebuffs() throws Exception {
        // Preparedness supplies Draw Down and Preloading supplies Strength with Flex, giving one
        // debuff of each kind plus a buff for Fixing to sort.
        Host.play(Preparedness.ID, false, 0);
        Host.play(Preloading.ID, false, 0);
        assertEquals(1, Host.power(Host.player(), "Draw Down"));
        assertEquals(2, Host.power(Host.player(), "Flex"));
        int energy = EnergyPanel.totalCount;
        Host.play(Fixing.ID, true, 0);
        assertEquals(0, Host.power(Host.player(), "Draw Down"));
        assertEquals(0, Host.power(Host.player(), "Flex"));
        // Only the debuffs go. The 2 Strength from Preloading stays, no net energy is spent, and
        // Fixing ends up in the exhaust pile.
        assertEquals(2, Host.power(Host.player(), "Strength"));
        assertEquals(energy, EnergyPanel.totalCount);
        assertEquals(1, Host.count(Host.player().exhaustPile, Fixing.ID));
    }

    @Test
    void preloadingGivesStrengthForThisTurnOnly() throws Exception {
        Host.play(Preloading.ID, false, 0);
        assertEquals(2, Host.power(Host.player(), "Strength"));
        assertEquals(2, Host.power(Host.player(), "Flex"));
        Host.play(Strike_Purple.ID, false, 0);
        // With 2 Strength, Strike deals 6 + 2 = 8, leaving 42.
        assertEquals(42, hp(0));
        Host.run("end");
        // Flex takes the Strength back at the end of the turn, so the upgraded copy starts again
        // from 0 and shows its own 4.
        assertEquals(0, Host.power(Host.player(), "Strength"));
        Host.play(Preloading.ID, true, 0);
        assertEquals(4, Host.power(Host.player(), "Strength"));
    }

    @Test
    void floatingSwingKickHitsTwiceMovingToTheWeakestLivingMonster() throws Exception {
        Host.fight("3 Cultists");
        // Five Black Spears at 9 leave monster 0 at 5 HP.
        for (int i = 0; i < 5; i++) {
            Host.play(BlackSpear.ID, false, 0);
        }
        Host.play(FloatingSwingKick.ID, false, 2);
        assertEquals(40, hp(2));
        // The first hit kills monster 0. The second hit moves to the weakest living monster:
        // monster 2 at 40 rather than monster 1 at 50. It takes monster 2 to 33 and leaves monster
        // 1 untouched.
        Host.play(FloatingSwingKick.ID, true, 0);
        assertTrue(Host.monster(0).isDeadOrEscaped());
        assertEquals(50, hp(1));
        assertEquals(33, hp(2));
    }

    @Test
    void cursedBladeShufflesInClumsyAndSubWeaponsAddsBladeAir() throws Exception {
        int draw = Host.player().drawPile.size();
        Host.play(CursedBlade.ID, false, 0);
        assertEquals(38, hp(0));
        // The draw pile grows by exactly one card, and that card is a Clumsy.
        assertEquals(draw + 1, Host.player().drawPile.size());
        assertEquals(1, Host.count(Host.player().drawPile, Clumsy.ID));
        Host.play(CursedBlade.ID, true, 0);
        assertEquals(22, hp(0));

        // Blade Airs already in the hand are counted first, so only the two added by Sub Weapons
        // are checked.
        long blades = Host.count(Host.player().hand, BladeAir.ID);
        Host.play(SubWeapons.ID, false, 0);
        Host.play(SubWeapons.ID, true, 0);
        assertEquals(9, hp(0));
        assertEquals(blades + 2, Host.count(Host.player().hand, BladeAir.ID));
    }

    @Test
    void afterwardsAndSuddenBeatDrawACard() throws Exception {
        int hand = Host.player().hand.size();
        Host.play(Afterwards.ID, false, 0);
        Host.play(Afterwards.ID, true, 0);
        assertEquals(13, Host.player().currentBlock);
        Host.play(SuddenBeat.ID, false, 0);
        Host.play(SuddenBeat.ID, true, 0);
        assertEquals(39, hp(0));
        // Each of the four plays adds its card and then spends it, so the 4 extra cards are one
        // draw per play.
        assertEquals(hand + 4, Host.player().hand.size());
    }

    @Test
    void blackShadowKeepsBlockIntoTheNextTurn() throws Exception {
        Host.play(BlackShadow.ID, false, 0);
        Host.play(BlackShadow.ID, true, 0);
        assertEquals(15, Host.player().currentBlock);
        assertEquals(2, Host.power(Host.player(), "Blur"));
        Host.run("end");
        assertEquals(70, Host.player().currentHealth);
        // The Cultist's 6 damage comes out of the 15 block, leaving 9. Blur keeps that block past
        // the next turn start, and health stays at 70.
        assertEquals(9, Host.player().currentBlock);
    }

    @Test
    void fireBladeRuptureAndEmpApplyTheirDebuffs() throws Exception {
        // card, upgraded, damage, power, stacks
        Object[][] rows = {
            {FireBlade.ID, false, 6, "Constricted", 3}, {FireBlade.ID, true, 8, "Constricted", 4},
            {Rupture.ID, false, 8, "Vulnerable", 1}, {Rupture.ID, true, 10, "Vulnerable", 2},
        };
        for (Object[] r : rows) {
            Host.fight("Cultist");
            Host.play((String) r[0], (boolean) r[1], 0);
            assertEquals((int) r[2], 50 - hp(0), (String) r[0]);
            assertEquals((int) r[4], Host.power(Host.monster(0), (String) r[3]), (String) r[0]);
        }
        // EMP is checked across two Cultists. The first play, aimed at monster 0, leaves 1
        // Weakened on monster 1. The upgraded play brings both monsters to 3.
        Host.fight("2 Cultists");
        Host.play(EMP.ID, false, 0);
        assertEquals(1, Host.power(Host.monster(1), "Weakened"));
        Host.play(EMP.ID, true, 1);
        assertEquals(3, Host.power(Host.monster(0), "Weakened"));
        assertEquals(3, Host.power(Host.monster(1), "Weakened"));
    }
}
