/*
 * After each monster group turn, calls the character's startDialog with key "1".
 */
package melretra.patches.self;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;

import melretra.characters.Td1madaoNewCharacter;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.monsters.MonsterGroup",
        method = "takeTurn"
)
public class MonsterTakeTurnFix {
    public static void Postfix(Object instance) {
        Td1madaoNewCharacter.startDialog("1");
    }
}
