/*
 * Runs before every character option's hitbox update on the select screen. For the mod's character
 * it sets the screen's ascension level from the character's own preference file. The stored level
 * is read once and cached in Const, and a per-frame edge test then applies it only on the frame
 * the option becomes selected. CharacterSelectScreenPatch clears the edge flag and the field flag
 * each time the screen initializes.
 */
package melretra.patches.saveFile;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.screens.charSelect.CharacterOption;
import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import java.lang.reflect.Field;

import melretra.other.Const;
import melretra.patches.Td1madaoCharacterEnum;

@SpirePatch(
        cls = "com.megacrit.cardcrawl.screens.charSelect.CharacterOption",
        method = "updateHitbox"
)
public class CharacterOptionPatch {
    public static void Prefix(CharacterOption instance) {
        if (instance.c.equals(Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER)) {
            if(!Const.CharacterOptionPatchOnce) {
                Const.CharacterOptionPatchOnce = true;
                Prefs pref = SaveHelper.getPrefs("STSData2BSister");
                // A missing key reads as 1. The clamp keeps the level in 1..15 so
                // A_TEXT[ascensionLevel - 1] below stays in range: 0 becomes 1 and 20 becomes 15.
                int lv = pref.getInteger("ASCENSION_LEVEL", 1);
                if(lv <= 0) {
                    lv = 1;
                }else if(lv > 15) {
                    lv = 15;
                }
                Const.maxAscensionLevel = lv;
            }
            // lastFrameSelected makes this branch run once per selection rather than on every
            // frame while the option stays selected.
            if (instance.selected && !Const.lastFrameSelected) {
                Const.lastFrameSelected = true;
                int ascensionLevel = Const.maxAscensionLevel;
                CardCrawlGame.mainMenuScreen.charSelectScreen.ascensionLevel = ascensionLevel;
                CardCrawlGame.mainMenuScreen.charSelectScreen.ascLevelInfoString = CharacterSelectScreen.A_TEXT[ascensionLevel - 1];
                if(!Const.changeMaxAscensionLevel) {
                    Const.changeMaxAscensionLevel = true;
                    try {
                        // maxAscensionLevel is private on CharacterOption, so it is written by
                        // reflection, at most once per screen initialize.
                        Field maxAscensionLevelField = CharacterOption.class.getDeclaredField("maxAscensionLevel");
                        maxAscensionLevelField.setAccessible(true);
                        maxAscensionLevelField.set(instance, ascensionLevel);
                    } catch (Exception ignored) {
                    }
                }
            } else if (!instance.selected && Const.lastFrameSelected) {
                Const.lastFrameSelected = false;
            }
        }
    }
}
