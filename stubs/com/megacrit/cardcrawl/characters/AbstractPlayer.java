// Stand-in for the host: the game's player, with its piles, relics, energy and draw.
package com.megacrit.cardcrawl.characters;

import basemod.BaseMod;
import basemod.interfaces.PostDrawSubscriber;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.EnergyManager;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.screens.CharSelectInfo;

import java.util.ArrayList;

public abstract class AbstractPlayer extends AbstractCreature {
    public enum PlayerClass {}

    public static final int MAX_HAND_SIZE = 10;

    public CardGroup masterDeck = new CardGroup();
    public CardGroup drawPile = new CardGroup();
    public CardGroup hand = new CardGroup();
    public CardGroup discardPile = new CardGroup();
    public CardGroup exhaustPile = new CardGroup();
    public ArrayList<AbstractRelic> relics = new ArrayList<>();
    public EnergyManager energy;
    public int gold;
    public Texture img;
    public Texture corpseImg;

    public AbstractPlayer(String name, PlayerClass setClass) {
        this.name = name;
        this.isPlayer = true;
    }

    protected void initializeClass(String imgUrl, String shoulder2ImgUrl, String shoulderImgUrl, String corpseImgUrl,
                                   CharSelectInfo info, float hbX, float hbY, float hbW, float hbH, EnergyManager energy) {
        img = ImageMaster.loadImage(imgUrl);
        ImageMaster.loadImage(shoulder2ImgUrl);
        ImageMaster.loadImage(shoulderImgUrl);
        corpseImg = ImageMaster.loadImage(corpseImgUrl);
        maxHealth = info.maxHp;
        currentHealth = info.currentHp;
        gold = info.gold;
        hb = new Hitbox(hbW, hbH);
        this.energy = energy;
    }

    /** The fight starts from a shuffled copy of the master deck, with no powers and no block. */
    public void preBattlePrep() {
        drawPile.group.clear();
        drawPile.group.addAll(masterDeck.group);
        // Innate cards land anywhere after this shuffle; the game's deck setup puts them on top of
        // the draw pile.
        drawPile.shuffle(AbstractDungeon.shuffleRng);
        hand.group.clear();
        discardPile.group.clear();
        exhaustPile.group.clear();
        powers.clear();
        currentBlock = 0;
    }

    public void applyStartOfTurnRelics() {
        for (AbstractRelic r : relics) {
            r.atTurnStart();
        }
    }

    /** Takes cards off the top of the draw pile; past the hand's limit they go to the discard pile. */
    public void draw(int numCards) {
        for (int i = 0; i < numCards && !drawPile.isEmpty(); i++) {
            AbstractCard c = drawPile.getTopCard();
            drawPile.removeCard(c);
            // In the game a full hand stops the draw; here each card past the limit goes to the
            // discard pile instead.
            if (hand.size() < MAX_HAND_SIZE) {
                hand.addToTop(c);
                c.triggerWhenDrawn();
                BaseMod.publish(PostDrawSubscriber.class, s -> s.receivePostDraw(c));
            } else {
                discardPile.addToTop(c);
            }
        }
    }

    /** One frame of the player's own updates. */
    public void update() {
    }

    public void playDeathAnimation() {
        img = corpseImg;
    }

    @Override
    protected void die() {
        super.die();
        playDeathAnimation();
    }

    public boolean hasRelic(String id) {
        return getRelic(id) != null;
    }

    public AbstractRelic getRelic(String id) {
        for (AbstractRelic r : relics) {
            if (r.relicId.equals(id)) {
                return r;
            }
        }
        return null;
    }
}
