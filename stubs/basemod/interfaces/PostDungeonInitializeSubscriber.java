// Stand-in for the host: the modding library's subscriber for a new dungeon.
package basemod.interfaces;

public interface PostDungeonInitializeSubscriber {
    void receivePostDungeonInitialize();
}
