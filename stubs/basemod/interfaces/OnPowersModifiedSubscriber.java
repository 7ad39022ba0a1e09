// Stand-in for the host: the modding library's subscriber for each change to a creature's powers.
package basemod.interfaces;

public interface OnPowersModifiedSubscriber {
    void receivePowersModified();
}
