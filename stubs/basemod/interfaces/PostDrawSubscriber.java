// Stand-in for the host: the modding library's subscriber for each card drawn.
package basemod.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface PostDrawSubscriber {
    void receivePostDraw(AbstractCard card);
}
