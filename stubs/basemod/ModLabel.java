// Stand-in for the host: a settings panel label whose update callback may rewrite its text.
package basemod;

import java.util.function.Consumer;

public class ModLabel {
    public String text;
    private final Consumer<ModLabel> update;

    public ModLabel(String text, Consumer<ModLabel> update) {
        this.text = text;
        this.update = update;
    }

    public void update() {
        update.accept(this);
    }
}
