// Stand-in for the host: the modding library's subscriber for each card exhausted.
package basemod.interfaces;

import com.megacrit.cardcrawl.cards.AbstractCard;

public interface PostExhaustSubscriber {
    void receivePostExhaust(AbstractCard card);
}
