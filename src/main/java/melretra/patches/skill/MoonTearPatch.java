/*
 * Inserted at the very start (rloc 0) of IntangiblePower's end-of-turn method. At the player's
 * turn end it sets the private justApplied field to true by reflection, so the method's own
 * justApplied branch is taken.
 */
package melretra.patches.skill;

import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.powers.IntangiblePower;

import java.lang.reflect.Field;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.powers.IntangiblePower",
        method = "atEndOfTurn"
)
public class MoonTearPatch {
    @SpireInsertPatch(
            rloc = 0
    )
    public static void Insert(Object __obj_instance, boolean isPlayer) {
        // On a monster's turn end (isPlayer false) the field is left as it is.
        if (isPlayer) {
            try {
                Field justAppliedField = IntangiblePower.class.getDeclaredField("justApplied");
                justAppliedField.setAccessible(true);
                justAppliedField.set(__obj_instance, Boolean.TRUE);
            } catch (Exception ignored) {
            }
        }
    }
}
