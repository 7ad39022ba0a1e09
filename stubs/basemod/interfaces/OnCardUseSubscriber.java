// Stand-in for the host: the modding library's subscriber for each card played.
package basemod.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface OnCardUseSubscriber {
    void receiveCardUsed(AbstractCard card);
}
