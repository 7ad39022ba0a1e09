/*
 * Brackets LoseStrengthPower's end-of-turn call when the owner is the mod's character.
 * strengthAsDebuff is false during the call and true again after it. StrengthPowerPatch therefore
 * marks any StrengthPower description updated inside that call as a buff.
 */
package melretra.patches.skill;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.powers.LoseStrengthPower;

import melretra.characters.Td1madaoNewCharacter;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.powers.LoseStrengthPower",
        method = "atEndOfTurn"
)
public class LoseStrengthPowerPatch {
    public static void Prefix(Object instance) {
        LoseStrengthPower inst = (LoseStrengthPower) instance;
        if (inst.owner instanceof Td1madaoNewCharacter) {
            Td1madaoNewCharacter.strengthAsDebuff = false;
        }
    }

    public static void Postfix(Object instance, boolean isPlayer) {
        LoseStrengthPower inst = (LoseStrengthPower) instance;
        if (inst.owner instanceof Td1madaoNewCharacter) {
            Td1madaoNewCharacter.strengthAsDebuff = true;
        }
    }
}
