/*
 * Skill card that queues a loss of magicNumber HP on the player, followed by a large block gain.
 * The upgrade raises only the block, from 14 to 18, and leaves the HP cost at 3.
 */
package melretra.cards.dropped.uncommon;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import melretra.MelreTra;
import melretra.patches.AbstractCardEnum;
import melretra.tool.Namer;

/**
 * Skill that costs magicNumber HP, then gains a large amount of block.
 */
public class RuinDefend extends CustomCard {
    public static final String ID = Namer.getName(RuinDefend.class.getSimpleName());

    public static final String NAME = "毁灭防御";
    public static final String DESCRIPTION = "失去 !M! 点生命。 NL 获得 !B! 点 格挡 。";

    private static final int COST = 1;
    private static final int POOL = 1;

    public RuinDefend() {
        super(ID, NAME, MelreTra.makePath("cards/a31.png"), COST, DESCRIPTION, CardType.SKILL, AbstractCardEnum.PURPLE, CardRarity.UNCOMMON, CardTarget.SELF, POOL);
        // The game adds Dexterity to baseBlock when it computes block, so at 2 Dexterity a play
        // gives 16 block for 3 HP.
        baseBlock = 14;
        baseMagicNumber = 3;
        magicNumber = baseMagicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // HP loss ignores block anyway; it is queued first, as the text reads.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(p, new DamageInfo(p, magicNumber, DamageInfo.DamageType.HP_LOSS), AbstractGameAction.AttackEffect.NONE));
        // The block arrives only after the HP loss has resolved, so a player with 3 HP or less
        // falls to 0 from the loss first.
        AbstractDungeon.actionManager.addToBottom(new GainBlockAction(p, p, block));
    }

    @Override
    public AbstractCard makeCopy() {
        return new RuinDefend();
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // upgradeBlock raises baseBlock by 4 and marks the block as upgraded for display.
            upgradeBlock(4);
        }
    }
}
