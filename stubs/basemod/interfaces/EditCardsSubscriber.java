// Stand-in for the host: the modding library's subscriber for the card registration step.
package basemod.interfaces;

public interface EditCardsSubscriber {
    void receiveEditCards();
}
