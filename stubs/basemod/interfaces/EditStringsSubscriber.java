// Stand-in for the host: the modding library's subscriber for the string loading step.
package basemod.interfaces;

public interface EditStringsSubscriber {
    void receiveEditStrings();
}
