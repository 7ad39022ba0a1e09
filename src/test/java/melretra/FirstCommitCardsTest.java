/*
 * Plays each card through Host in Cultist fights, often in both upgrade states, and checks powers,
 * HP, energy, hand, piles and gold against absolute numbers. These assume 50 HP Cultists, a 70 HP
 * player, 10 energy from Host.fight, and a Cultist that hits the player for 6 when the first turn
 * ends. Some tests set up state by adding powers straight to a creature's power list, which skips
 * the apply actions and any Artifact check. Refused plays are checked through the text
 * Host.printed has collected.
 */
package melretra;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ArtifactPower;
import com.megacrit.cardcrawl.powers.GainStrengthPower;
import com.megacrit.cardcrawl.powers.LoseStrengthPower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import melretra.cards.basic.Chip;
import melretra.cards.basic.KnightKick;
import melretra.cards.basic.Strike_Purple;
import melretra.cards.dropped.rare.DataFreezing;
import melretra.cards.dropped.rare.Furious;
import melretra.cards.dropped.rare.MoonTear;
import melretra.cards.dropped.rare.Overclocking;
import melretra.cards.dropped.rare.PodLaser;
import melretra.cards.dropped.rare.Revenge;
import melretra.cards.dropped.uncommon.FireUp;
import melretra.cards.dropped.uncommon.LightAttack;
import melretra.cards.dropped.uncommon.Lore;
import melretra.cards.dropped.uncommon.MemoryAlloy;
import melretra.cards.dropped.uncommon.MoneyCantRescue;
import melretra.cards.dropped.uncommon.Trader;
import melretra.cards.dropped.uncommon.WareChip;
import melretra.cards.dropped.uncommon.WeaponShift;
import melretra.cards.dropped.uncommon.WhiteContract;
import melretra.cards.dropped.uncommon.WindingMagic;
import melretra.cards.special.BladeAir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FirstCommitCardsTest extends CardFight {
    /**
     * Unlike Host.count, this returns the matching card objects in pile order, so their upgraded
     * flag and costForTurn can be read.
     */
    private static List<AbstractCard> cards(CardGroup g, String id) {
        List<AbstractCard> found = new ArrayList<>();
        for (AbstractCard c : g.group) {
            if (c.cardID.equals(id)) {
                found.add(c);
            }
        }
        return found;
    }

    private static int handSize() {
        return Host.player().hand.size();
    }

    @Test
    void singlePowerCardsApplyTheirStacks() throws Exception {
        // card, upgraded, power, stacks, energy spent
        Object[][] rows = {{FireUp.ID, false, "Constricted", 6, 1}, {FireUp.ID, true, "Constricted", 8, 1},
                {MoonTear.ID, false, "Intangible", 1, 1}, {MoonTear.ID, true, "Intangible", 1, 0}};
        for (Object[] r : rows) {
            Host.fight("Cultist");
            Host.play((String) r[0], (Boolean) r[1], 0);
            // Intangible is checked on the player, and every other power on monster 0.
            AbstractCreature c = r[2].equals("Intangible") ? Host.player() : Host.monster(0);
            assertEquals((int) r[3], Host.power(c, (String) r[2]), r[0] + " " + r[1]);
            // Energy spent is read against the 10 that Host.fight sets. The upgraded Moon Tear
            // spends nothing.
            assertEquals(10 - (int) r[4], EnergyPanel.totalCount, r[0] + " " + r[1]);
        }
    }

    @Test
    void chipDiscardsTwoThenDraws() throws Exception {
        for (boolean up : new boolean[]{false, true}) {
            Host.fight("Cultist");
            AbstractPlayer p = Host.player();
            // The copy is needed because subList is a live view of the hand, which the play
            // changes.
            List<AbstractCard> firstTwo = new ArrayList<>(p.hand.group.subList(0, 2));
            int hand = handSize();
            Host.play(Chip.ID, up, 0);
            // The play adds Chip and then spends it, so the plain card draws back as many cards as
            // it discards and the upgrade draws one more.
            assertEquals(hand + (up ? 1 : 0), handSize());
            // Three cards in the discard pile: the two discarded cards plus Chip itself.
            assertEquals(3, p.discardPile.size());
            assertTrue(p.discardPile.group.containsAll(firstTwo));
        }
    }

    @Test
    void knightKickAndBladeAirTakeStrengthForTheTurn() throws Exception {
        // Each row is card, upgraded, damage and n, where n is both the Strength lost and the
        // Shackled stacks given.
        Object[][] rows = {{KnightKick.ID, false, 4, 3}, {KnightKick.ID, true, 4, 5},
                {BladeAir.ID, false, 3, 1}, {BladeAir.ID, true, 5, 1}};
        for (Object[] r : rows) {
            Host.fight("Cultist");
            Host.play((String) r[0], (Boolean) r[1], 0);
            AbstractMonster m = Host.monster(0);
            int n = (int) r[3];
            assertEquals(50 - (int) r[2], m.currentHealth);
            assertEquals(-n, Host.power(m, "Strength"));
            assertEquals(n, Host.power(m, "Shackled"));
            Host.run("end");
            // The Cultist's 6 damage is cut by n. For the upgraded Knight Kick, n = 5, so the
            // player ends at 70 - 1 = 69.
            assertEquals(70 - (6 - n), Host.player().currentHealth);
            // By then both the Strength loss and the Shackled that returns it are gone from the
            // monster.
            assertEquals(0, Host.power(m, "Strength"));
            assertEquals(0, Host.power(m, "Shackled"));
        }
    }

    @Test
    void artifactStopsTheStrengthLossAndItsReturn() throws Exception {
        for (String id : new String[]{KnightKick.ID, BladeAir.ID}) {
            Host.fight("Cultist");
            AbstractMonster m = Host.monster(0);
            // One Artifact stack, added directly, absorbs the Strength loss. Shackled then never
            // appears either, and the Cultist hits for its full 6 (70 to 64).
            m.powers.add(new ArtifactPower(m, 1));
            Host.play(id);
            assertEquals(0, Host.power(m, "Artifact"));
            assertEquals(0, Host.power(m, "Strength"));
            assertEquals(0, Host.power(m, "Shackled"));
            Host.run("end");
            assertEquals(64, Host.player().currentHealth);
            assertEquals(0, Host.power(m, "Strength"));
        }
    }

    @Test
    void dataFreezingClearsShackledAndFlexOnEveryone() throws Exception {
        Host.fight("2 Cultists");
        List<AbstractCreature> all = Arrays.asList(Host.player(), Host.monster(0), Host.monster(1));
        // Each creature gets 2 Shackled, 2 Flex and 2 Strength directly. Data Freezing must clear
        // the first two on all three creatures and keep the Strength.
        for (AbstractCreature c : all) {
            c.powers.add(new GainStrengthPower(c, 2));
            c.powers.add(new LoseStrengthPower(c, 2));
            c.powers.add(new StrengthPower(c, 2));
        }
        Host.play(DataFreezing.ID);
        for (AbstractCreature c : all) {
            assertEquals(0, Host.power(c, "Shackled"));
            assertEquals(0, Host.power(c, "Flex"));
            assertEquals(2, Host.power(c, "Strength"));
        }
    }

    @Test
    void furiousDrawsTwoForEachPowerCardPlayed() throws Exception {
        Host.play(Furious.ID);
        assertEquals(2, Host.power(Host.player(), "Knowledge"));
        int hand = handSize();
        Host.play(Strike_Purple.ID);
        // Strike is not a power card, so the hand is unchanged after its add and play.
        assertEquals(hand, handSize());
        Host.play(Furious.ID);
        // Playing a second Furious, which is a power card, draws the two cards.
        assertEquals(hand + 2, handSize());
    }

    @Test
    void overclockingGivesTwoEnergyAndDraws() throws Exception {
        for (boolean up : new boolean[]{false, true}) {
            Host.fight("Cultist");
            int draw = Host.player().drawPile.size();
            Host.play(Overclocking.ID, up, 0);
            assertEquals(11, EnergyPanel.totalCount);
            // Net energy ends at 11 in both states. The draw pile shrinks by 3 cards, or by 5 when
            // upgraded.
            assertEquals(draw - (up ? 5 : 3), Host.player().drawPile.size());
        }
    }

    @Test
    void podLaserHitsAllMonstersAndGivesDrawDown() throws Exception {
        Host.fight("2 Cultists");
        Host.play(PodLaser.ID);
        // Both Cultists take 15 from the one play.
        assertEquals(35, Host.monster(0).currentHealth);
        assertEquals(35, Host.monster(1).currentHealth);
        assertEquals(1, Host.power(Host.player(), "Draw Down"));
    }

    @Test
    void revengeHitsForMissingHpAndExhaustsWhenKept() throws Exception {
        // The player is set to 45 of 70 HP, so 25 HP is missing, and the hit takes the Cultist
        // from 50 to 25.
        Host.player().currentHealth = 45;
        Host.play(Revenge.ID);
        assertEquals(25, Host.monster(0).currentHealth);
        // A second copy is added and kept through the end of the turn. That kept copy is the one
        // that must land in the exhaust pile.
        Host.run("card " + Revenge.ID, "end");
        assertEquals(1, Host.count(Host.player().exhaustPile, Revenge.ID));
    }

    @Test
    void lightAttackHitsAndPutsACopyInTheDrawPile() throws Exception {
        for (boolean up : new boolean[]{false, true}) {
            Host.fight("Cultist");
            Host.play(LightAttack.ID, up, 0);
            assertEquals(up ? 44 : 46, Host.monster(0).currentHealth);
            List<AbstractCard> copies = cards(Host.player().drawPile, LightAttack.ID);
            assertEquals(1, copies.size());
            // The copy in the draw pile carries the played card's upgrade state.
            assertEquals(up, copies.get(0).upgraded);
        }
    }

    @Test
    void loreCostsOneLessPerExhaustedCardWhenDrawn() throws Exception {
        Host.run("card " + Lore.ID + " draw");
        Host.play(Chip.ID);
        // With nothing exhausted yet, the drawn Lore costs 4.
        assertEquals(4, cards(Host.player().hand, Lore.ID).get(0).costForTurn);
        Host.fight("Cultist");
        Host.play(BladeAir.ID);
        Host.play(BladeAir.ID);
        Host.run("card " + Lore.ID + " draw");
        Host.play(Chip.ID);
        // After two Blade Air plays in a fresh fight, Lore costs 2, a drop of one for each of
        // those plays.
        assertEquals(2, cards(Host.player().hand, Lore.ID).get(0).costForTurn);
    }

    @Test
    void memoryAlloyDoublesPlatedArmorOnlyWhenThere() throws Exception {
        Host.play(MemoryAlloy.ID);
        // With no Plated Armor present, the card creates none. Given 3 stacks, it doubles them to
        // 6.
        assertEquals(0, Host.power(Host.player(), "Plated Armor"));
        Host.player().powers.add(new PlatedArmorPower(Host.player(), 3));
        Host.play(MemoryAlloy.ID);
        assertEquals(6, Host.power(Host.player(), "Plated Armor"));
    }

    @Test
    void moneyCantRescueBuysBlockAndDrawsButNotWhenPoor() throws Exception {
        AbstractPlayer p = Host.player();
        int hand = handSize();
        Host.play(MoneyCantRescue.ID);
        // One play leaves 84 gold, 7 block and 2 extra cards in the hand.
        assertEquals(84, p.gold);
        assertEquals(7, p.currentBlock);
        assertEquals(hand + 2, handSize());
        // With the gold set to 14 the play is refused: gold and block stay as they were and the
        // refusal line is printed.
        p.gold = 14;
        Host.play(MoneyCantRescue.ID);
        assertEquals(14, p.gold);
        assertEquals(7, p.currentBlock);
        assertTrue(Host.printed().contains("cannot play 氪不改命: 对不起,我是一个穷逼。"));
    }

    @Test
    void traderGivesGoldAndEndsTheTurnOnlyWithAnotherPlayableCard() throws Exception {
        Host.play(Trader.ID);
        assertEquals(129, Host.player().gold);
        assertEquals(2, GameActionManager.turn);
        // The turn counter at 2, and the 6 damage from the Cultist, show that the first play ended
        // the turn.
        assertEquals(64, Host.player().currentHealth);
        // A second Trader is added so that another card is in the hand when the next copy is
        // played. That play adds 30 gold.
        Host.run("card " + Trader.ID);
        Host.play(Trader.ID);
        assertEquals(159, Host.player().gold);
        // After the hand is cleared, the next Trader play is refused, gold stays at 159 and the
        // refusal is printed.
        Host.player().hand.group.clear();
        Host.run("card " + Trader.ID);
        Host.play(Trader.ID);
        assertEquals(159, Host.player().gold);
        assertTrue(Host.printed().contains("cannot play 操盘: 我也想操盘。但我没有其他能打出的手牌了。"));
    }

    @Test
    void wareChipAddsTwoBladeAirs() throws Exception {
        int blades = Host.count(Host.player().hand, BladeAir.ID);
        Host.play(WareChip.ID);
        assertEquals(blades + 2, Host.count(Host.player().hand, BladeAir.ID));
    }

    @Test
    void weaponShiftOnlyAsTheLastCardGivesEnergyAndDraws() throws Exception {
        Host.play(WeaponShift.ID);
        // With other cards in the hand, Weapon Shift is refused and energy stays at 10.
        assertEquals(10, EnergyPanel.totalCount);
        assertTrue(Host.printed().contains("cannot play 状态切换: 我的手牌中还有其他手牌。"));
        for (boolean up : new boolean[]{false, true}) {
            Host.fight("Cultist");
            // Clearing the hand makes Weapon Shift the only card. It then gives energy (11, or 12
            // when upgraded) and leaves 2 cards in the hand.
            Host.player().hand.group.clear();
            Host.play(WeaponShift.ID, up, 0);
            assertEquals(up ? 12 : 11, EnergyPanel.totalCount);
            assertEquals(2, handSize());
        }
    }

    @Test
    void whiteContractAddsTwoPerNegativeStrength() throws Exception {
        Host.play(WhiteContract.ID);
        // With no negative Strength on the target, the hit deals 8 (50 to 42).
        assertEquals(42, Host.monster(0).currentHealth);
        Host.play(KnightKick.ID);
        Host.play(WhiteContract.ID);
        // Knight Kick deals 4 (42 to 38) and gives -3 Strength. White Contract then deals its 8
        // plus 2 for each negative point, 6, leaving 24.
        assertEquals(38 - 8 - 6, Host.monster(0).currentHealth);
    }

    @Test
    void windingMagicSpendsAllEnergyForConstricted() throws Exception {
        // Each row is upgraded (as 1 or 0), starting energy and expected Constricted: 6 per
        // energy, 8 per energy when upgraded, and none with 0 energy.
        int[][] rows = {{0, 10, 60}, {1, 2, 16}, {0, 0, 0}};
        for (int[] r : rows) {
            Host.fight("Cultist");
            // The energy is written directly, after Host.fight has reset it to 10.
            EnergyPanel.totalCount = r[1];
            Host.play(WindingMagic.ID, r[0] == 1, 0);
            assertEquals(r[2], Host.power(Host.monster(0), "Constricted"));
            // Every row ends with all energy spent.
            assertEquals(0, EnergyPanel.totalCount);
        }
    }
}
