/*
 * Runs before unlocked cards are counted for a character class. For TD1MADAO_NEW_CHARACTER it
 * first points the stat's pref at the STSData2BSister file, so the count reads that file instead
 * of the pref previously assigned.
 */
package melretra.patches.saveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.screens.stats.CharStat;

import melretra.patches.Td1madaoCharacterEnum;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.screens.stats.CharStat",
        method = "calculateCardsUnlocked"
)
public class CharStatPatch {
    public static void Prefix(CharStat instance, AbstractPlayer.PlayerClass c) {
        if (c.equals(Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER)) {
            instance.pref = SaveHelper.getPrefs("STSData2BSister");
        }
    }
}
