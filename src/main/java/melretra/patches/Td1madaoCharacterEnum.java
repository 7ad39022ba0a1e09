/*
 * Adds a new PlayerClass constant through SpireEnum; the save patches compare against it to
 * recognize this character.
 */
package melretra.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.characters.AbstractPlayer;

public class Td1madaoCharacterEnum {
    @SpireEnum
    public static AbstractPlayer.PlayerClass TD1MADAO_NEW_CHARACTER;
}
