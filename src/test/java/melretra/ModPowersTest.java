/*
 * Checks the mod's powers by playing the cards that grant them, then sending "end" so that
 * turn-based triggers fire. Each test gets a fresh Cultist fight from CardFight unless it starts
 * its own. Many tests set up state by writing HP, energy or power lists directly rather than
 * through actions. Expected figures assume 50 HP Cultists, a 70 HP player, 10 starting energy, and
 * a first Cultist attack of 6 per monster.
 */
package melretra;

import com.megacrit.cardcrawl.cards.curses.Clumsy;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.ArtifactPower;
import com.megacrit.cardcrawl.powers.BlurPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import org.junit.jupiter.api.Test;

import melretra.cards.basic.Defend_Purple;
import melretra.cards.basic.Strike_Purple;
import melretra.cards.dropped.rare.Coercion;
import melretra.cards.dropped.rare.FormatAllData;
import melretra.cards.dropped.rare.ImAngry;
import melretra.cards.dropped.rare.Judgment;
import melretra.cards.dropped.rare.PerfectDefend;
import melretra.cards.dropped.rare.Resistance;
import melretra.cards.dropped.rare.RetrievalRecycling;
import melretra.cards.dropped.rare.TransferEnergy;
import melretra.cards.dropped.uncommon.Africa;
import melretra.cards.dropped.uncommon.FireUp;
import melretra.cards.dropped.uncommon.FloatingEven;
import melretra.cards.dropped.uncommon.GravityDefend;
import melretra.cards.dropped.uncommon.LoadBalancing;
import melretra.cards.dropped.uncommon.Optimization;
import melretra.cards.dropped.uncommon.ThunderJump;
import melretra.cards.dropped.uncommon.WindingMagic;
import melretra.cards.special.BladeAir;
import melretra.power.GravityDefendPower;
import melretra.power.Malleable2Power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModPowersTest extends CardFight {
    @Test
    void coercionTakesStrengthForTheTurnOnNonAttacksOnly() throws Exception {
        Host.fight("2 Cultists");
        AbstractMonster m0 = Host.monster(0), m1 = Host.monster(1);
        // The Artifact on m1 shows that the Strength loss is absorbed there, not applied.
        m1.powers.add(new ArtifactPower(m1, 1));
        Host.play(Coercion.ID);
        // Strike, an attack, triggers nothing. Defend, a non-attack, takes 1 Strength from m0 with
        // 1 Shackled to return it. On m1 the Artifact stack is spent instead.
        Host.play(Strike_Purple.ID);
        assertEquals(0, Host.power(m0, "Strength"));
        Host.play(Defend_Purple.ID);
        assertEquals(-1, Host.power(m0, "Strength"));
        assertEquals(1, Host.power(m0, "Shackled"));
        assertEquals(0, Host.power(m1, "Strength"));
        assertEquals(0, Host.power(m1, "Shackled"));
        assertEquals(0, Host.power(m1, "Artifact"));
        Host.run("end");
        assertEquals(0, Host.power(m0, "Strength"));
        assertEquals(0, Host.power(m0, "Shackled"));
    }

    @Test
    void imAngryGivesDexterityEachTurnStart() throws Exception {
        Host.play(ImAngry.ID);
        // The Dexterity comes only at turn start, so the turn Im Angry is played gains none, and
        // each later turn adds 1.
        assertEquals(0, Host.power(Host.player(), "Dexterity"));
        Host.run("end");
        assertEquals(1, Host.power(Host.player(), "Dexterity"));
        Host.run("end");
        assertEquals(2, Host.power(Host.player(), "Dexterity"));
    }

    @Test
    void gravityDefendBlocksAndMakesEachAttackerVulnerableUntilNextTurn() throws Exception {
        Host.fight("2 Cultists");
        Host.play(GravityDefend.ID);
        assertEquals(12, Host.player().currentBlock);
        Host.run("end");
        // The 12 block soaks both Cultists' 6 + 6 damage. Each attacker gets 1 Vulnerable, and the
        // power itself is gone by the next turn.
        assertEquals(70, Host.player().currentHealth);
        assertEquals(1, Host.power(Host.monster(0), "Vulnerable"));
        assertEquals(1, Host.power(Host.monster(1), "Vulnerable"));
        assertEquals(0, Host.power(Host.player(), GravityDefendPower.POWER_ID));
    }

    @Test
    void loadBalancingBlocksForEachConstrictedApplied() throws Exception {
        Host.play(LoadBalancing.ID);
        Host.play(FireUp.ID);
        assertEquals(6, Host.power(Host.monster(0), "Constricted"));
        // The 6 Constricted from Fire Up give 4 block.
        assertEquals(4, Host.player().currentBlock);
        Host.play(WindingMagic.ID);
        // Load Balancing and Fire Up cost 1 each, leaving 8 energy, so Winding Magic adds 6 × 8 =
        // 48 Constricted. The block still rises by only 4, once for each application whatever its
        // size.
        assertEquals(6 + 6 * 8, Host.power(Host.monster(0), "Constricted"));
        assertEquals(8, Host.player().currentBlock);
        assertEquals(0, EnergyPanel.totalCount);
    }

    @Test
    void blockReactionsToMonsterAttacks() throws Exception {
        // Resistance: 10 block stops the first hit, the second deals 2 and gives 5 block
        Host.fight("2 Cultists");
        Host.play(Resistance.ID);
        Host.play(Defend_Purple.ID);
        Host.play(Defend_Purple.ID);
        // Blur, added directly, keeps the block gained during the monsters' turn through the next
        // turn start, where it is read.
        Host.player().powers.add(new BlurPower(Host.player(), 1));
        Host.run("end");
        assertEquals(68, Host.player().currentHealth);
        assertEquals(5, Host.player().currentBlock);
        assertEquals(6, Host.power(Host.player(), Malleable2Power.POWER_ID));
        // PerfectDefend: 4 block left after the first hit goes back, none after the second
        Host.fight("2 Cultists");
        Host.play(PerfectDefend.ID);
        Host.play(Defend_Purple.ID);
        Host.play(Defend_Purple.ID);
        Host.run("end");
        assertEquals(68, Host.player().currentHealth);
        // The 4 block sent back hits monster 0 (50 to 46). The second Cultist's hit used up all
        // the block, so monster 1 is untouched.
        assertEquals(46, Host.monster(0).currentHealth);
        assertEquals(50, Host.monster(1).currentHealth);
    }

    @Test
    void transferEnergyGivesStrengthAndFlexPerBladeAir() throws Exception {
        Host.play(TransferEnergy.ID);
        Host.play(BladeAir.ID);
        Host.play(BladeAir.ID);
        // The Strike is not a Blade Air, so it adds no further Strength or Flex.
        Host.play(Strike_Purple.ID);
        assertEquals(2, Host.power(Host.player(), "Strength"));
        assertEquals(2, Host.power(Host.player(), "Flex"));
    }

    @Test
    void floatingEvenHitsXTimesAndMovesToTheWeakestWhenTheTargetDies() throws Exception {
        Host.fight("3 Cultists");
        Host.monster(0).currentHealth = 10;
        Host.monster(1).currentHealth = 40;
        Host.monster(2).currentHealth = 30;
        // Three energy means three hits. At 6 a hit, two kill monster 0 (10 to 4 to 0), and the
        // third moves to the weakest living monster, taking monster 2 from 30 to 24 rather than
        // hitting monster 1 at 40.
        EnergyPanel.totalCount = 3;
        Host.play(FloatingEven.ID);
        assertEquals(0, Host.monster(0).currentHealth);
        assertEquals(40, Host.monster(1).currentHealth);
        assertEquals(24, Host.monster(2).currentHealth);
        assertEquals(0, EnergyPanel.totalCount);
        // With 0 energy left, the play on monster 1 makes no hits.
        Host.play(FloatingEven.ID, 1);
        assertEquals(40, Host.monster(1).currentHealth);
        assertEquals(0, EnergyPanel.totalCount);
    }

    @Test
    void formatAllDataExhaustsTheHandAndHealsPerCard() throws Exception {
        Host.player().currentHealth = 40;
        int hand = Host.player().hand.size();
        Host.play(FormatAllData.ID);
        assertEquals(0, Host.player().hand.size());
        // The exhaust pile holds the whole hand plus Format All Data itself. The heal counts only
        // the hand as measured before the card was added: 3 HP per card.
        assertEquals(hand + 1, Host.player().exhaustPile.size());
        assertEquals(40 + 3 * hand, Host.player().currentHealth);
    }

    @Test
    void judgmentExhaustsTheTopCardAndHitsOnlyForAnAttack() throws Exception {
        // The "card ... draw" command sets up the card that Judgment then exhausts.
        Host.run("card " + Defend_Purple.ID + " draw");
        Host.play(Judgment.ID);
        // A Defend is exhausted, so no damage is dealt. A Strike is exhausted next, and it brings
        // the Cultist from 50 to 15.
        assertEquals(50, Host.monster(0).currentHealth);
        assertEquals(Defend_Purple.ID, Host.player().exhaustPile.getTopCard().cardID);
        Host.run("card " + Strike_Purple.ID + " draw");
        Host.play(Judgment.ID);
        assertEquals(15, Host.monster(0).currentHealth);
        assertEquals(Strike_Purple.ID, Host.player().exhaustPile.getTopCard().cardID);
    }

    @Test
    void retrievalRecyclingRewardsOnlyAKillOfANonMinion() throws Exception {
        Host.fight("3 Cultists");
        AbstractPlayer p = Host.player();
        int hand = p.hand.size();
        Host.monster(0).currentHealth = 10;
        Host.play(RetrievalRecycling.ID, 0);
        assertEquals(0, Host.monster(0).currentHealth);
        // Killing a non-minion gives a net gain of 1 energy and 2 cards.
        assertEquals(11, EnergyPanel.totalCount);
        assertEquals(hand + 2, p.hand.size());
        Host.play(RetrievalRecycling.ID, 1);
        assertEquals(35, Host.monster(1).currentHealth);
        // A hit that does not kill (50 to 35) simply costs 1 energy.
        assertEquals(10, EnergyPanel.totalCount);
        Host.monster(2).currentHealth = 10;
        // An anonymous power with the ID "Minion" marks monster 2 as a minion.
        Host.monster(2).powers.add(new AbstractPower() {
            {
                ID = "Minion";
            }
        });
        Host.play(RetrievalRecycling.ID, 2);
        assertEquals(0, Host.monster(2).currentHealth);
        // Killing the minion costs energy like a plain hit, and the hand gains nothing.
        assertEquals(9, EnergyPanel.totalCount);
        assertEquals(hand + 2, p.hand.size());
    }

    @Test
    void thunderJumpHitsLivingMonstersThreeTimes() throws Exception {
        Host.fight("3 Cultists");
        // Monster 1 is set to 0 HP so that the hits have to skip it.
        Host.monster(1).currentHealth = 0;
        Host.play(ThunderJump.ID);
        int damage = 0, vulnerable = 0;
        for (int i : new int[]{0, 2}) {
            AbstractMonster m = Host.monster(i);
            // For each living target, damage is 5 per Vulnerable stack, so every hit deals 5 and
            // adds 1 Vulnerable. Three hits give 15 damage and 3 stacks in total.
            assertEquals(5 * Host.power(m, "Vulnerable"), 50 - m.currentHealth);
            damage += 50 - m.currentHealth;
            vulnerable += Host.power(m, "Vulnerable");
        }
        assertEquals(15, damage);
        assertEquals(3, vulnerable);
        assertEquals(0, Host.power(Host.monster(1), "Vulnerable"));
    }

    @Test
    void africaHealsAndDrawsOneMoreOnACurse() throws Exception {
        Host.play(Africa.ID);
        Host.player().currentHealth = 60;
        Host.run("card " + Clumsy.ID + " draw");
        int hand = Host.player().hand.size();
        Host.play(Optimization.ID);
        // Africa heals 3 (60 to 63).
        assertEquals(63, Host.player().currentHealth);
        // Optimization is added and then spent, so the 4 extra cards include one more that Africa
        // draws because a curse, the Clumsy, came into the hand.
        assertEquals(hand + 4, Host.player().hand.size());
        assertEquals(1, Host.count(Host.player().hand, Clumsy.ID));
    }

    @Test
    void apodAddsOneBladeAirEachTurnAndIsNamedFromItsJson() throws Exception {
        // The relic line printed at start-up shows the relic's name and text as read from its
        // JSON.
        assertTrue(Host.printed().contains("relic 辅助机Pod: 每回合开始时，将1张 #y剑气波 加入你的手牌。"));
        assertEquals(1, Host.count(Host.player().hand, BladeAir.ID));
        Host.run("end");
        assertEquals(1, Host.count(Host.player().hand, BladeAir.ID));
        // At turn end the old hand is discarded. The next turn draws 5 cards and Apod adds 1 Blade
        // Air, making 6 cards with exactly one Blade Air.
        assertEquals(6, Host.player().hand.size());
    }
}
