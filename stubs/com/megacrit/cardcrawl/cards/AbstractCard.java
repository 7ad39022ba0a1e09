// Stand-in for the host: the game's card, with its numbers, upgrades and damage and block worked out from powers.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.actions.utility.ExhaustAllEtherealAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.ui.panels.EnergyPanel;

import java.util.ArrayList;

public abstract class AbstractCard {
    public enum CardType {ATTACK, SKILL, POWER, CURSE}

    public enum CardColor {COLORLESS, CURSE}

    public enum CardRarity {BASIC, SPECIAL, COMMON, UNCOMMON, RARE, CURSE}

    public enum CardTarget {ENEMY, ALL_ENEMY, SELF, ALL, NONE}

    public String cardID;
    public String name;
    public String rawDescription;
    public String cantUseMessage;
    public CardType type;
    public int cost;
    public int costForTurn;
    public int baseDamage = -1;
    public int damage = -1;
    public int baseBlock = -1;
    public int block = -1;
    public int baseMagicNumber = -1;
    public int magicNumber = -1;
    public int[] multiDamage;
    public boolean isMultiDamage;
    public int energyOnUse;
    public int timesUpgraded;
    public boolean upgraded;
    public boolean exhaust;
    public boolean isEthereal;
    public boolean isInnate;
    public boolean freeToPlayOnce;
    public DamageInfo.DamageType damageTypeForTurn = DamageInfo.DamageType.NORMAL;

    public AbstractCard(String id, String name, int cost, String rawDescription, CardType type, CardColor color,
                        CardRarity rarity, CardTarget target) {
        this.cardID = id;
        this.name = name;
        this.cost = cost;
        this.costForTurn = cost;
        this.rawDescription = rawDescription;
        this.type = type;
    }

    public abstract void use(AbstractPlayer p, AbstractMonster m);

    public abstract void upgrade();

    public abstract AbstractCard makeCopy();

    /** A new copy with this card's upgrades and cost. */
    public AbstractCard makeStatEquivalentCopy() {
        // Unlike the game's copy, which also carries over the base numbers, cost, misc and other
        // flags, this one only replays the upgrades on a fresh card and copies costForTurn and
        // freeToPlayOnce, so a cost or base number changed other than by upgrades is lost.
        AbstractCard copy = makeCopy();
        for (int i = 0; i < timesUpgraded; i++) {
            copy.upgrade();
        }
        copy.costForTurn = costForTurn;
        copy.freeToPlayOnce = freeToPlayOnce;
        return copy;
    }

    protected void upgradeName() {
        timesUpgraded++;
        upgraded = true;
        name = name + "+";
    }

    protected void upgradeDamage(int amount) {
        baseDamage += amount;
    }

    protected void upgradeBlock(int amount) {
        baseBlock += amount;
    }

    protected void upgradeMagicNumber(int amount) {
        baseMagicNumber += amount;
        magicNumber = baseMagicNumber;
    }

    protected void upgradeBaseCost(int newCost) {
        costForTurn = Math.max(0, costForTurn - (cost - newCost));
        cost = newCost;
    }

    /** Lays the text out for the card face; the text host shows no card text. */
    public void initializeDescription() {
    }

    public void setCostForTurn(int amount) {
        if (costForTurn >= 0) {
            costForTurn = Math.max(0, amount);
        }
    }

    /** Damage from the player's powers, block from Dexterity; for multi-damage cards, damage for each monster. */
    public void applyPowers() {
        calculateCardDamage(null);
    }

    /**
     * Only powers change the numbers here; the game's calculation also lets relics modify the
     * damage.
     */
    public void calculateCardDamage(AbstractMonster mo) {
        if (baseDamage >= 0) {
            damage = damageAgainst(mo);
            if (isMultiDamage) {
                ArrayList<AbstractMonster> monsters = AbstractDungeon.getMonsters().monsters;
                multiDamage = new int[monsters.size()];
                for (int i = 0; i < multiDamage.length; i++) {
                    multiDamage[i] = damageAgainst(monsters.get(i));
                }
            }
        }
        if (baseBlock >= 0) {
            float b = baseBlock;
            for (AbstractPower power : AbstractDungeon.player.powers) {
                b = power.modifyBlock(b);
            }
            block = Math.max(0, (int) Math.floor(b));
        }
    }

    private int damageAgainst(AbstractMonster mo) {
        DamageInfo info = new DamageInfo(AbstractDungeon.player, baseDamage, damageTypeForTurn);
        info.applyPowers(AbstractDungeon.player, mo);
        return info.output;
    }

    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        // Curses are always unplayable here; in the game the Blue Candle relic lets them be
        // played.
        if (type == CardType.CURSE || cost == -2) {
            cantUseMessage = "This card cannot be played.";
            return false;
        }
        if (cost != -1 && !freeToPlayOnce && costForTurn > EnergyPanel.totalCount) {
            cantUseMessage = "Not enough energy.";
            return false;
        }
        return true;
    }

    public void triggerWhenDrawn() {
    }

    /** An ethereal card still in hand is exhausted at the end of the turn. */
    public void triggerOnEndOfPlayerTurn() {
        if (isEthereal) {
            AbstractDungeon.actionManager.addToTop(new ExhaustAllEtherealAction());
        }
    }

    public void onMoveToDiscard() {
    }
}
