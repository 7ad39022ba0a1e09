// Stand-in for the host: a settings panel button that runs its callback when clicked.
package basemod;

import java.util.function.Consumer;

public class ModButton {
    private final Consumer<ModButton> click;

    public ModButton(Consumer<ModButton> click) {
        this.click = click;
    }

    public void click() {
        click.accept(this);
    }
}
