// Stand-in for the host: a pile of cards; the end of the list is its top.
package com.megacrit.cardcrawl.cards;

import basemod.BaseMod;
import basemod.interfaces.PostExhaustSubscriber;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CardGroup {
    public ArrayList<AbstractCard> group = new ArrayList<>();

    public int size() {
        return group.size();
    }

    public boolean isEmpty() {
        return group.isEmpty();
    }

    public void addToTop(AbstractCard c) {
        group.add(c);
    }

    public void addToRandomSpot(AbstractCard c) {
        group.add(AbstractDungeon.cardRandomRng.nextInt(group.size() + 1), c);
    }

    public AbstractCard getTopCard() {
        return group.get(group.size() - 1);
    }

    public void removeCard(AbstractCard c) {
        group.remove(c);
    }

    public void shuffle(Random rng) {
        Collections.shuffle(group, rng);
    }

    public void moveToDiscardPile(AbstractCard c) {
        group.remove(c);
        AbstractDungeon.player.discardPile.addToTop(c);
        c.onMoveToDiscard();
    }

    /** Takes the card out of this pile, where it is, into the exhaust pile. */
    public void moveToExhaustPile(AbstractCard c) {
        // Relics, powers and the card aren't told, unlike the game.
        group.remove(c);
        AbstractDungeon.player.exhaustPile.addToTop(c);
        BaseMod.publish(PostExhaustSubscriber.class, s -> s.receivePostExhaust(c));
    }
}
