/*
 * Power with no hooks of its own; it stores the owner and amount and builds its description from
 * amount.
 */
package melretra.power;

import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import melretra.MelreTra;

/**
 * Holds the heal for each curse drawn; Td1madaoNewCharacter.draw does the healing and the extra
 * draw.
 */
public class AfricaPower extends AbstractPower {
    public static final String POWER_ID = "AfricaPower";
    public static final String NAME = "非洲";

    public AfricaPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        // amount is set before updateDescription so that the text shows the right heal value, such
        // as 3 for a power built with 3.
        updateDescription();
        this.img = ImageMaster.loadImage(MelreTra.makePath("powers/Africa.png"));
    }

    @Override
    public void updateDescription() {
        this.description = "每当你抽到 诅咒 牌，回复 " + amount + " 点生命并抽1张牌。";
    }
}
