/*
 * After StrengthPower updates its description, retypes it as a buff when its owner is the mod's
 * character and strengthAsDebuff is false. LoseStrengthPowerPatch clears that flag only for the
 * span of LoseStrengthPower's end-of-turn call.
 */
package melretra.patches.skill;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.StrengthPower;

import melretra.characters.Td1madaoNewCharacter;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.powers.StrengthPower",
        method = "updateDescription"
)
public class StrengthPowerPatch {
    public static void Postfix(Object instance) {
        StrengthPower inst = (StrengthPower) instance;
        if (inst.owner instanceof Td1madaoNewCharacter && !Td1madaoNewCharacter.strengthAsDebuff) {
            inst.type = AbstractPower.PowerType.BUFF;
        }
    }
}
