/*
 * Defines a one-cost rare skill that targets the player and exhausts. Playing it queues Artifact
 * on the player, with magicNumber used both for the power and for the applied amount.
 */
package melretra.cards.dropped.rare;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.ArtifactPower;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Exhausting skill that gives the player magicNumber Artifact.
 */
public class Bugfix extends CustomCard {
    public static final String ID = Namer.getName(Bugfix.class.getSimpleName());

    public static final String NAME = "漏洞修复";
    public static final String DESCRIPTION = "获得 !M! 层 人工制品 。 NL 消耗 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public Bugfix() {
        super(ID, NAME, MelreTra.makePath("cards/a41.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.RARE, CardTarget.SELF, POOL);
        baseMagicNumber = 1;
        // use reads magicNumber, so it starts equal to the base of 1.
        magicNumber = baseMagicNumber;
        exhaust = true;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Each Artifact stack cancels one incoming debuff, so 1 stack stops one debuff, and 2
        // after upgrading stop two.
        AbstractDungeon.actionManager.addToBottom(new ApplyPowerAction(p, p, new ArtifactPower(p, magicNumber), magicNumber));
    }

    @Override
    public AbstractCard makeCopy() {
        return new Bugfix();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // Artifact per play goes from 1 to 2, and the guard keeps it from going higher.
            upgradeMagicNumber(1);
        }
    }
}
