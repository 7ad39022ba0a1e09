/*
 * Declares a PURPLE card library type, added to CardLibrary.LibraryType through @SpireEnum.
 */
package alvotia.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.helpers.CardLibrary;

public class LibraryTypeEnum {
    @SpireEnum
    public static CardLibrary.LibraryType PURPLE;
}
