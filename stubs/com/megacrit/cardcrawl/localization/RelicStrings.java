// Stand-in for the host: one relic's texts as the game's localization files give them.
package com.megacrit.cardcrawl.localization;

public class RelicStrings {
    public String NAME;
    public String FLAVOR;
    public String[] DESCRIPTIONS;
}
