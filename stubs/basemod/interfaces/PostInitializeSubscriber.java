// Stand-in for the host: the modding library's subscriber for the end of the game's startup.
package basemod.interfaces;

public interface PostInitializeSubscriber {
    void receivePostInitialize();
}
