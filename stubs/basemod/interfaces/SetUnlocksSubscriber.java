// Stand-in for the host: the modding library's subscriber for the unlock setup.
package basemod.interfaces;

public interface SetUnlocksSubscriber {
    void receiveSetUnlocks();
}
