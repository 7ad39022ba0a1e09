// Stand-in for the host: the game's relic; its name and text come from the language pack by its ID.
package com.megacrit.cardcrawl.relics;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.RelicStrings;

public abstract class AbstractRelic {
    public enum RelicTier {STARTER}

    public enum LandingSound {FLAT}

    public final String relicId;
    public final String name;
    public final String[] DESCRIPTIONS;
    public String description;

    /**
     * The image, tier and sound are dropped here, though the game keeps them.
     */
    public AbstractRelic(String id, Texture img, RelicTier tier, LandingSound sfx) {
        RelicStrings strings = CardCrawlGame.languagePack.getRelicStrings(id);
        this.relicId = id;
        this.name = strings.NAME;
        this.DESCRIPTIONS = strings.DESCRIPTIONS;
        this.description = getUpdatedDescription();
    }

    public abstract String getUpdatedDescription();

    /** Draws the eye to the relic; nothing is drawn here. */
    public void flash() {
    }

    public void atTurnStart() {
    }
}
