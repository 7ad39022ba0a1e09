/*
 * Plays dropped cards through the shared fight harness and checks the numbers they produce: block,
 * health, energy, hand and pile sizes, power amounts and monster health. Most tests play a card
 * unupgraded and then upgraded and assert the combined result, so each single effect follows from
 * the difference. Tests that need two targets start a fresh fight against two Cultists.
 */
package melretra;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import org.junit.jupiter.api.Test;

import java.util.function.IntSupplier;
import java.util.stream.Stream;

import melretra.cards.basic.Chip;
import melretra.cards.dropped.rare.*;
import melretra.cards.dropped.uncommon.*;

import static org.junit.jupiter.api.Assertions.assertEquals;

class UncommonRareCardsTest extends CardFight {
    /**
     * One table row: the card ID, whether to play it upgraded, how to read the measured value, and
     * the change that play must cause.
     */
    private static Object[] row(String id, boolean upgraded, IntSupplier measure, int expected) {
        return new Object[]{id, upgraded, measure, expected};
    }

    /**
     * Checks the health of the first and second monster in one call.
     */
    private static void assertHp(int first, int second) {
        assertEquals(first, Host.monster(0).currentHealth);
        assertEquals(second, Host.monster(1).currentHealth);
    }

    @Test
    void plainCardsGiveTheirNumbers() throws Exception {
        IntSupplier weak = () -> Host.power(Host.monster(0), "Weakened");
        IntSupplier constricted = () -> Host.power(Host.monster(1), "Constricted");
        IntSupplier block = () -> Host.player().currentBlock;
        IntSupplier armor = () -> Host.power(Host.player(), "Plated Armor");
        IntSupplier hand = () -> Host.player().hand.size();
        IntSupplier vulnerable = () -> Host.power(Host.monster(0), "Vulnerable");
        IntSupplier hp = () -> Host.player().currentHealth;
        IntSupplier strength = () -> Host.power(Host.player(), "Strength");
        Object[][] rows = {
            row(BlackHand.ID, false, weak, 2), row(BlackHand.ID, true, weak, 3),
            row(BlackWarmHole.ID, false, constricted, 5), row(BlackWarmHole.ID, true, constricted, 7),
            row(DefendMagic.ID, false, block, 12), row(DefendMagic.ID, true, block, 16),
            row(DefendSystem.ID, false, armor, 4), row(DefendSystem.ID, true, armor, 6),
            row(Optimization.ID, false, hand, 3), row(Optimization.ID, true, hand, 4),
            row(Provocative.ID, false, vulnerable, 2), row(Provocative.ID, true, vulnerable, 3),
            row(RecoveryMechanism.ID, false, hp, 6), row(RecoveryMechanism.ID, true, hp, 9),
            row(ReinforcementParts.ID, false, strength, 2), row(ReinforcementParts.ID, true, strength, 3),
        };
        // Each row gets a new fight, so rows do not add up. Health is set to 40 so healing has
        // room below the maximum; for example, RecoveryMechanism upgraded takes 40 to 49, a change
        // of 9.
        for (Object[] r : rows) {
            Host.fight("2 Cultists");
            Host.player().currentHealth = 40;
            IntSupplier measure = (IntSupplier) r[2];
            int before = measure.getAsInt();
            // The last argument is the target index; 0 is the first Cultist, which the Weakened
            // and Vulnerable rows read back.
            Host.play((String) r[0], (Boolean) r[1], 0);
            // The expected value is a boxed Integer and the difference is boxed too, so
            // assertEquals compares them by value. The message names the card, with a plus sign
            // when it is upgraded.
            assertEquals(r[3], measure.getAsInt() - before, r[0] + (r[1].equals(true) ? "+" : ""));
        }
    }

    @Test
    void burstsGivesBurstAgainstAnAttackIntentElseDoubleTap() throws Exception {
        Host.play(Bursts.ID, false, 0);
        // On the first turn the card gives Burst and no Double Tap. After a monster turn, the
        // upgraded play gives 2 Double Tap instead.
        assertEquals(1, Host.power(Host.player(), "Burst"));
        assertEquals(0, Host.power(Host.player(), "Double Tap"));
        Host.run("end");
        Host.play(Bursts.ID, true, 0);
        assertEquals(2, Host.power(Host.player(), "Double Tap"));
    }

    @Test
    void bugfixGivesArtifact() throws Exception {
        Host.play(Bugfix.ID, false, 0);
        assertEquals(1, Host.power(Host.player(), "Artifact"));
        Host.play(Bugfix.ID, true, 0);
        // 1 from the plain card plus 2 from the upgraded one gives 3.
        assertEquals(3, Host.power(Host.player(), "Artifact"));
    }

    @Test
    void backupGivesBlockAndShufflesACopyOfItselfIntoTheDrawPile() throws Exception {
        int pile = Host.player().drawPile.size();
        Host.play(Backup.ID, false, 0);
        Host.play(Backup.ID, true, 0);
        assertEquals(13, Host.player().currentBlock);
        // Two plays add two copies to the draw pile, and exactly one is upgraded, so each copy
        // follows the upgrade of the card that made it.
        assertEquals(pile + 2, Host.player().drawPile.size());
        assertEquals(1, Host.player().drawPile.group.stream()
                .filter(c -> c.cardID.equals(Backup.ID) && c.upgraded).count());
        assertEquals(2, Host.player().drawPile.group.stream().filter(c -> c.cardID.equals(Backup.ID)).count());
    }

    @Test
    void energySupplyAndPreparednessGiveEnergyAndChangeTheDraw() throws Exception {
        AbstractPlayer p = Host.player();
        int hand = p.hand.size();
        Host.play(EnergySupply.ID, false, 0);
        Host.play(EnergySupply.ID, true, 0);
        assertEquals(12, EnergyPanel.totalCount);
        // The two plays together draw three cards.
        assertEquals(hand + 3, p.hand.size());
        Host.play(Preparedness.ID, false, 0);
        // Preparedness unupgraded adds 2 energy, from 12 to 14, and gives 1 Draw Down.
        assertEquals(14, EnergyPanel.totalCount);
        assertEquals(1, Host.power(p, "Draw Down"));
        Host.run("end");
        assertEquals(5, p.hand.size(), "4 drawn and Apod's 剑气波");
        // Draw Down is used up by that draw and gone afterwards.
        assertEquals(0, Host.power(p, "Draw Down"));
        int energy = EnergyPanel.totalCount;
        Host.play(Preparedness.ID, true, 0);
        // Upgraded, it adds 3 energy instead.
        assertEquals(energy + 3, EnergyPanel.totalCount);
    }

    @Test
    void coolingSongAndParalysisTakeStrengthForThisTurnOnly() throws Exception {
        Host.fight("2 Cultists");
        Host.play(CoolingSong.ID, false, 0);
        Host.play(Paralysis.ID, true, 1);
        assertEquals(-2, Host.power(Host.monster(0), "Strength"));
        assertEquals(-10, Host.power(Host.monster(1), "Strength"));
        Host.run("end");
        // The strength taken by both cards comes back once the turn ends.
        assertEquals(0, Host.power(Host.monster(0), "Strength"));
        assertEquals(0, Host.power(Host.monster(1), "Strength"));
        Host.play(CoolingSong.ID, true, 0);
        Host.play(Paralysis.ID, false, 0);
        // Paralysis aimed at the first monster also lowers the second monster's Strength by 3
        // here.
        assertEquals(-8, Host.power(Host.monster(0), "Strength"));
        assertEquals(-3, Host.power(Host.monster(1), "Strength"));
    }

    @Test
    void ruinDefendAndBlackContractLoseHpThroughBlock() throws Exception {
        AbstractPlayer p = Host.player();
        Host.play(RuinDefend.ID, false, 0);
        Host.play(RuinDefend.ID, true, 0);
        // 70 minus 64 is 6 health lost over both plays, while block builds to 32.
        assertEquals(64, p.currentHealth);
        assertEquals(32, p.currentBlock);
        Host.play(BlackContract.ID, false, 0);
        Host.play(BlackContract.ID, true, 0);
        assertEquals(58, p.currentHealth);
        // Block stays at 32 while health drops 6 more, so the loss skips the block.
        assertEquals(32, p.currentBlock);
        assertEquals(5, Host.power(p, "Strength"));
    }

    @Test
    void defendChipAndChipSynthesisAddChips() throws Exception {
        AbstractPlayer p = Host.player();
        // a full hand sends the last chips to the discard pile
        IntSupplier chips = () -> (int) Stream.of(p.hand, p.discardPile).flatMap(g -> g.group.stream())
                .map(c -> c.cardID).filter(Chip.ID::equals).count();
        int before = chips.getAsInt();
        Host.play(DefendChip.ID, false, 0);
        Host.play(DefendChip.ID, true, 0);
        // Both plays give 17 block in total, and each adds one Chip, counted across hand and
        // discard pile.
        assertEquals(17, p.currentBlock);
        assertEquals(before + 2, chips.getAsInt());
        Host.play(ChipSynthesis.ID, false, 0);
        assertEquals(before + 4, chips.getAsInt());
        Host.play(ChipSynthesis.ID, true, 0);
        // ChipSynthesis adds 2 Chips unupgraded and 3 upgraded.
        assertEquals(before + 7, chips.getAsInt());
    }

    @Test
    void allEnemyCardsReachEveryMonsterAndPodFireHitsThrice() throws Exception {
        Host.fight("2 Cultists");
        Host.play(BlackDance.ID, false, 0);
        // Each Cultist starts at 50. BlackDance deals 8 to both, and 12 upgraded; BreakInto deals
        // 12, and 16 upgraded, leaving 2.
        assertHp(42, 42);
        Host.play(BlackDance.ID, true, 0);
        assertHp(30, 30);
        Host.play(BreakInto.ID, false, 0);
        assertHp(18, 18);
        Host.play(BreakInto.ID, true, 0);
        assertHp(2, 2);
        Host.fight("2 Cultists");
        Host.play(ShockwaveTd1madao.ID, false, 0);
        Host.play(ShockwaveTd1madao.ID, true, 0);
        for (int i = 0; i < 2; i++) {
            assertEquals(8, Host.power(Host.monster(i), "Weakened"));
            assertEquals(8, Host.power(Host.monster(i), "Vulnerable"));
        }
        // Vulnerable: 3 hits of 4, not one of 13; then 4 hits of 4
        Host.play(PodFire.ID, false, 1);
        // The first monster stays at 50, so PodFire hits only its target; the upgraded play takes
        // 16 more.
        assertHp(50, 38);
        Host.play(PodFire.ID, true, 1);
        assertHp(50, 22);
    }
}
