// Stand-in for the host: the modding library's subscriber for the relic registration step.
package basemod.interfaces;

public interface EditRelicsSubscriber {
    void receiveEditRelics();
}
