/*
 * Before the character select screen initializes, clears both flags so CharacterOptionPatch
 * reapplies the ascension level and the private max field on the next selection.
 */
package melretra.patches.saveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import melretra.other.Const;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen",
        method = "initialize"
)
public class CharacterSelectScreenPatch {
    public static void Prefix(CharacterSelectScreen instance) {
        Const.changeMaxAscensionLevel = false;
        Const.lastFrameSelected = false;
    }
}
