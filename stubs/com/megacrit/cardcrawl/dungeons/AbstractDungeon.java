// Stand-in for the host: the state of the one fight, its turns and its frames.
package com.megacrit.cardcrawl.dungeons;

import basemod.BaseMod;
import basemod.interfaces.PostBattleSubscriber;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.UseCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.ui.FtueTip;
import com.megacrit.cardcrawl.ui.OverlayMenu;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AbstractDungeon {
    public static final int HAND_SIZE = 5;
    /**
     * Fixed here, so every fight shuffles and picks alike; the game seeds its generators from each
     * run's seed.
     */
    private static final long SEED = 42L;

    public static AbstractPlayer player;
    public static GameActionManager actionManager = new GameActionManager();
    public static ArrayList<AbstractGameEffect> effectList = new ArrayList<>();
    public static OverlayMenu overlayMenu = new OverlayMenu();
    public static volatile FtueTip ftue;
    public static int floorNum = 0;
    public static String lastCombatMetricKey;
    /**
     * java.util.Random here; the game's dungeon generators are its own Random class.
     */
    public static Random shuffleRng = new Random(SEED);
    public static Random cardRandomRng = new Random(SEED);
    public static Random monsterRng = new Random(SEED);
    public static boolean fightOver;
    private static AbstractRoom currRoom;

    public static AbstractRoom getCurrRoom() {
        return currRoom;
    }

    public static MonsterGroup getMonsters() {
        return currRoom.monsters;
    }

    /** Floor 1: the player's deck shuffled, the monsters in the room, and the first turn. */
    public static void startFight(AbstractPlayer p, List<AbstractMonster> monsters, String encounterKey) {
        player = p;
        floorNum = 1;
        lastCombatMetricKey = encounterKey;
        currRoom = new AbstractRoom();
        currRoom.monsters.monsters.addAll(monsters);
        fightOver = false;
        player.preBattlePrep();
        GameActionManager.turn = 1;
        startTurn();
    }

    /**
     * Block goes unless Blur keeps it, energy comes back, the hand is drawn (one card fewer
     * for each stack of Draw Down), then relics and powers have their start-of-turn turns.
     */
    public static void startTurn() {
        for (AbstractMonster m : getMonsters().monsters) {
            m.rollMove();
        }
        if (!player.hasPower("Blur")) {
            player.loseBlock();
        }
        player.energy.recharge();
        AbstractPower drawDown = player.getPower("Draw Down");
        actionManager.addToBottom(new DrawCardAction(player, HAND_SIZE - (drawDown == null ? 0 : drawDown.amount)));
        runActions();
        player.applyStartOfTurnRelics();
        for (AbstractPower p : new ArrayList<>(player.powers)) {
            p.atStartOfTurn();
            p.atStartOfTurnPostDraw();
        }
        runActions();
    }

    /** The card is paid for and used, then UseCardAction takes it to its pile. */
    public static boolean playCard(AbstractCard card, AbstractMonster target) {
        card.calculateCardDamage(target);
        if (!card.canUse(player, target)) {
            return false;
        }
        player.hand.removeCard(card);
        if (card.cost == -1) {
            card.energyOnUse = EnergyPanel.totalCount;
        } else if (!card.freeToPlayOnce) {
            player.energy.use(card.costForTurn);
        }
        card.use(player, target);
        actionManager.addToBottom(new UseCardAction(card, target));
        runActions();
        return true;
    }

    /**
     * The cards in hand, then the player's powers, have their end of turn; the hand is
     * discarded; the monsters move, their powers have their end of turn, and the next turn starts.
     */
    public static void endTurn() {
        for (AbstractCard c : new ArrayList<>(player.hand.group)) {
            c.triggerOnEndOfPlayerTurn();
        }
        runActions();
        for (AbstractPower p : new ArrayList<>(player.powers)) {
            p.atEndOfTurn(true);
        }
        runActions();
        for (AbstractCard c : new ArrayList<>(player.hand.group)) {
            player.hand.moveToDiscardPile(c);
        }
        getMonsters().takeTurn();
        runActions();
        for (AbstractMonster m : getMonsters().monsters) {
            for (AbstractPower p : new ArrayList<>(m.powers)) {
                p.atEndOfTurn(false);
            }
        }
        runActions();
        if (!fightOver) {
            GameActionManager.turn++;
            startTurn();
        }
    }

    /** Frames run until the action queue is empty or the fight is over. */
    public static void runActions() {
        while (!fightOver && !actionManager.isEmpty()) {
            frame();
        }
    }

    /** One frame: the player, the action queue, the end-turn button, and whether the fight is over. */
    public static void frame() {
        if (fightOver) {
            return;
        }
        player.update();
        actionManager.update();
        if (player.isDeadOrEscaped() || getMonsters().areMonstersBasicallyDead()) {
            fightOver = true;
            actionManager.actions.clear();
            actionManager.currentAction = null;
            BaseMod.publish(PostBattleSubscriber.class, s -> s.receivePostBattle(currRoom));
            return;
        }
        overlayMenu.endTurnButton.update();
    }
}
