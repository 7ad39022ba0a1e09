/*
 * Adds an extra CardColor constant named PURPLE to the game's enum through ModTheSpire's SpireEnum
 * injection.
 */
package melretra.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.megacrit.cardcrawl.cards.AbstractCard;

public class AbstractCardEnum {
    @SpireEnum
    public static AbstractCard.CardColor PURPLE;
}
