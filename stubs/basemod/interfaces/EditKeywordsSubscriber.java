// Stand-in for the host: the modding library's subscriber for the keyword registration step.
package basemod.interfaces;

public interface EditKeywordsSubscriber {
    void receiveEditKeywords();
}
