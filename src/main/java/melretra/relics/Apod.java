package melretra.relics;

import basemod.abstracts.CustomRelic;

import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;

import melretra.MelreTra;
import melretra.cards.special.BladeAir;

/**
 * Starting relic: one BladeAir into the hand at the start of each turn. Its name and text come
 * from localization/myRelics.json, which must be loaded before the relic is built.
 */
public class Apod extends CustomRelic {
    public static final String ID = "Apod";

    public Apod() {
        // The ID must match the relic's key in localization/myRelics.json, or DESCRIPTIONS has
        // nothing to read.
        super(ID, ImageMaster.loadImage(MelreTra.makePath("relics/apod.png")), RelicTier.STARTER, LandingSound.FLAT);
    }

    @Override
    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atTurnStart() {
        flash();
        // This runs on every turn, the first included, and queues exactly one BladeAir behind what
        // is already queued.
        AbstractDungeon.actionManager.addToBottom(new MakeTempCardInHandAction(new BladeAir(), 1));
    }
}
