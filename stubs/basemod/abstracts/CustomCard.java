// Stand-in for the host: the modding library's base for a mod card, loading its art.
package basemod.abstracts;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.helpers.ImageMaster;

public abstract class CustomCard extends AbstractCard {
    public CustomCard(String id, String name, String img, int cost, String rawDescription, CardType type,
                      CardColor color, CardRarity rarity, CardTarget target, int cardPool) {
        super(id, name, cost, rawDescription, type, color, rarity, target);
        ImageMaster.loadImage(img);
    }
}
