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
        if (isPlayer) {
            IntangiblePower ins = (IntangiblePower) __obj_instance;
            try {
                Field privateStringField = IntangiblePower.class.getDeclaredField("justApplied");
                privateStringField.setAccessible(true);
                // Reflection errors are ignored, and the power then keeps its usual behavior.
                privateStringField.set(ins, Boolean.TRUE);
            } catch (Exception ignored) {
            }
        }
    }
}
