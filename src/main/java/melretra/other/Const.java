/*
 * Mutable static flags that the character-select patches share to run setup once and detect
 * selection changes.
 */
package melretra.other;

public class Const {
    public static boolean CharacterOptionPatchOnce = false;
    public static int maxAscensionLevel = 1;
    public static boolean changeMaxAscensionLevel = false;
    public static boolean lastFrameSelected = false;
}
