// Stand-in for the host: the modding library's subscriber for the end of a fight.
package basemod.interfaces;

import com.megacrit.cardcrawl.rooms.AbstractRoom;

public interface PostBattleSubscriber {
    void receivePostBattle(AbstractRoom room);
}
