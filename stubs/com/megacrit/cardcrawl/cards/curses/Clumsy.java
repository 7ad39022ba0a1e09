// Stand-in for the host: the game's Clumsy curse, unplayable and ethereal.
package com.megacrit.cardcrawl.cards.curses;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class Clumsy extends AbstractCard {
    public static final String ID = "Clumsy";

    public Clumsy() {
        // The text is fixed English here; the game reads it from localized card strings.
        super(ID, "Clumsy", -2, "Unplayable. Ethereal.", CardType.CURSE, CardColor.CURSE, CardRarity.CURSE, CardTarget.NONE);
        isEthereal = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
    }

    @Override
    public void upgrade() {
    }

    @Override
    public AbstractCard makeCopy() {
        return new Clumsy();
    }
}
