// Stand-in for the host: the modding library's subscriber for the character registration step.
package basemod.interfaces;

public interface EditCharactersSubscriber {
    void receiveEditCharacters();
}
