// Stand-in for the host: the modding library's settings panel, holding its labels and buttons.
package basemod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ModPanel {
    public final List<ModLabel> labels = new ArrayList<>();
    public final List<ModButton> buttons = new ArrayList<>();

    public void addLabel(String text, float x, float y, Consumer<ModLabel> update) {
        labels.add(new ModLabel(text, update));
    }

    public void addButton(float x, float y, Consumer<ModButton> click) {
        buttons.add(new ModButton(click));
    }
}
