/*
 * Registers a playable character with the game's modding hooks, along with its purple card color,
 * its cards, a relic, keywords and a settings panel. ModTheSpire calls initialize because of the
 * @SpireInitializer annotation. The constructor subscribes the new instance to BaseMod events and
 * adds the card color, and BaseMod later calls back the receive methods. The static EGMS flag is
 * state shared across the class: it is read from saved preferences, toggled from the settings
 * panel, and gates changeMonsterAttr. receiveEditCards uses changeMonsterAttr to overwrite the
 * early access popup's static text.
 */
package melretra;

import basemod.BaseMod;
import basemod.ModPanel;
import basemod.abstracts.CustomCard;
import basemod.interfaces.EditCardsSubscriber;
import basemod.interfaces.EditCharactersSubscriber;
import basemod.interfaces.EditKeywordsSubscriber;
import basemod.interfaces.EditRelicsSubscriber;
import basemod.interfaces.EditStringsSubscriber;
import basemod.interfaces.OnCardUseSubscriber;
import basemod.interfaces.OnPowersModifiedSubscriber;
import basemod.interfaces.PostBattleSubscriber;
import basemod.interfaces.PostDrawSubscriber;
import basemod.interfaces.PostDungeonInitializeSubscriber;
import basemod.interfaces.PostExhaustSubscriber;
import basemod.interfaces.PostInitializeSubscriber;
import basemod.interfaces.SetUnlocksSubscriber;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.CardHelper;
import com.megacrit.cardcrawl.helpers.Prefs;
import com.megacrit.cardcrawl.helpers.SaveHelper;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.screens.mainMenu.EarlyAccessPopup;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

import melretra.cards.basic.Chip;
import melretra.cards.basic.Defend_Purple;
import melretra.cards.basic.KnightKick;
import melretra.cards.basic.Strike_Purple;
import melretra.cards.dropped.common.Afterwards;
import melretra.cards.dropped.common.BlackExecution;
import melretra.cards.dropped.common.BlackShadow;
import melretra.cards.dropped.common.BlackSpear;
import melretra.cards.dropped.common.CursedBlade;
import melretra.cards.dropped.common.EMP;
import melretra.cards.dropped.common.FireBlade;
import melretra.cards.dropped.common.Fixing;
import melretra.cards.dropped.common.FloatingSwingKick;
import melretra.cards.dropped.common.Lunge;
import melretra.cards.dropped.common.Machining;
import melretra.cards.dropped.common.ObliqueHack;
import melretra.cards.dropped.common.Preloading;
import melretra.cards.dropped.common.ReflectionMechanism;
import melretra.cards.dropped.common.Rupture;
import melretra.cards.dropped.common.SubWeapons;
import melretra.cards.dropped.common.SuddenBeat;
import melretra.cards.dropped.common.ThreeHit;
import melretra.cards.dropped.common.TwinTeeth;
import melretra.cards.dropped.rare.BlackContract;
import melretra.cards.dropped.rare.BreakInto;
import melretra.cards.dropped.rare.Bugfix;
import melretra.cards.dropped.rare.Bursts;
import melretra.cards.dropped.rare.ChipSynthesis;
import melretra.cards.dropped.rare.Coercion;
import melretra.cards.dropped.rare.DataFreezing;
import melretra.cards.dropped.rare.FormatAllData;
import melretra.cards.dropped.rare.Furious;
import melretra.cards.dropped.rare.ImAngry;
import melretra.cards.dropped.rare.Judgment;
import melretra.cards.dropped.rare.MoonTear;
import melretra.cards.dropped.rare.Overclocking;
import melretra.cards.dropped.rare.PerfectDefend;
import melretra.cards.dropped.rare.PodLaser;
import melretra.cards.dropped.rare.Resistance;
import melretra.cards.dropped.rare.RetrievalRecycling;
import melretra.cards.dropped.rare.Revenge;
import melretra.cards.dropped.rare.TransferEnergy;
import melretra.cards.dropped.uncommon.Africa;
import melretra.cards.dropped.uncommon.Backup;
import melretra.cards.dropped.uncommon.BlackDance;
import melretra.cards.dropped.uncommon.BlackHand;
import melretra.cards.dropped.uncommon.BlackWarmHole;
import melretra.cards.dropped.uncommon.CoolingSong;
import melretra.cards.dropped.uncommon.DefendChip;
import melretra.cards.dropped.uncommon.DefendMagic;
import melretra.cards.dropped.uncommon.DefendSystem;
import melretra.cards.dropped.uncommon.EnergySupply;
import melretra.cards.dropped.uncommon.FireUp;
import melretra.cards.dropped.uncommon.FloatingEven;
import melretra.cards.dropped.uncommon.GravityDefend;
import melretra.cards.dropped.uncommon.LightAttack;
import melretra.cards.dropped.uncommon.LoadBalancing;
import melretra.cards.dropped.uncommon.Lore;
import melretra.cards.dropped.uncommon.MemoryAlloy;
import melretra.cards.dropped.uncommon.MoneyCantRescue;
import melretra.cards.dropped.uncommon.Optimization;
import melretra.cards.dropped.uncommon.Paralysis;
import melretra.cards.dropped.uncommon.PodFire;
import melretra.cards.dropped.uncommon.Preparedness;
import melretra.cards.dropped.uncommon.Provocative;
import melretra.cards.dropped.uncommon.RecoveryMechanism;
import melretra.cards.dropped.uncommon.ReinforcementParts;
import melretra.cards.dropped.uncommon.RuinDefend;
import melretra.cards.dropped.uncommon.ShockwaveTd1madao;
import melretra.cards.dropped.uncommon.ThunderJump;
import melretra.cards.dropped.uncommon.Trader;
import melretra.cards.dropped.uncommon.WareChip;
import melretra.cards.dropped.uncommon.WeaponShift;
import melretra.cards.dropped.uncommon.WhiteContract;
import melretra.cards.dropped.uncommon.WindingMagic;
import melretra.cards.special.BladeAir;
import melretra.characters.Td1madaoNewCharacter;
import melretra.patches.AbstractCardEnum;
import melretra.patches.Td1madaoCharacterEnum;
import melretra.relics.Apod;
import melretra.tool.Namer;

/**
 * One instance is created by initialize. Each subscriber interface listed here requires its
 * receive method, which is why the empty methods near the end exist.
 */
@SpireInitializer
public class MelreTra implements PostInitializeSubscriber, EditCardsSubscriber,
        EditRelicsSubscriber, EditCharactersSubscriber, EditStringsSubscriber,
        SetUnlocksSubscriber, OnCardUseSubscriber, EditKeywordsSubscriber, OnPowersModifiedSubscriber,
        PostExhaustSubscriber, PostBattleSubscriber, PostDungeonInitializeSubscriber, PostDrawSubscriber {

    /**
     * Shown as the first, fixed label in the settings panel built by receivePostInitialize.
     */
    public static final String MY_INFO = "mod不定期更新,最新下载地址看贴吧精品区我的帖子." + "~BY:示例作者";

    /**
     * MODNAME, AUTHOR and DESCRIPTION are only passed to registerModBadge, where they label the
     * mod badge.
     */
    private static final String MODNAME = "示例作者的MOD";
    private static final String AUTHOR = "作者是示例作者";
    private static final String DESCRIPTION = "1.0.0";
    /**
     * One color is used for all seven color arguments of addColor, so every tinted element of the
     * purple cards gets the same shade.
     */
    private static final Color PURPLE = CardHelper.getColor(139.0f, 0.0f, 139.0f);

    /**
     * Every asset constant below is relative to this folder and is joined to it by makePath.
     */
    private static final String MOD_ASSET_FOLDER = "img";

    /**
     * Resolves to img/charSelect/myCharacterSelectButton.png and is used as the character select
     * button in receiveEditCharacters.
     */
    private static final String SELECT_CHARACTER_BUTTON = "charSelect/myCharacterSelectButton.png";
    private static final String SELECT_CHARACTER_BG = "charSelect/myCharacterBgAsset.jpg";
    //卡图
    private static final String ATTACK_PURPLE = "512/bg_attack_purple.png";
    /**
     * The 512 textures are the normal card backgrounds and energy orb handed to addColor.
     */
    private static final String SKILL_PURPLE  = "512/bg_skill_purple.png";
    private static final String POWER_PURPLE  = "512/bg_power_purple.png";
    //能量图
    private static final String ENERGY_ORB_PURPLE = "512/card_purple_orb.png";

    /**
     * The 1024 textures are the large portrait versions and are passed after the 512 set, in the
     * same attack, skill, power, orb order.
     */
    private static final String ATTACK_PURPLE_PORTRAIT = "1024/bg_attack_purple.png";
    private static final String SKILL_PURPLE_PORTRAIT  = "1024/bg_skill_purple.png";
    private static final String POWER_PURPLE_PORTRAIT  = "1024/bg_power_purple.png";
    private static final String ENERGY_ORB_PURPLE_PORTRAIT = "1024/card_purple_orb.png";

    /**
     * Defaults to true, so the popup text is replaced unless the saved preference turns it off;
     * both preference reads also use true as the fallback.
     */
    public static boolean EGMS = true;

    /**
     * Joins the folder and the resource with a slash, e.g. "512/card_purple_orb.png" becomes
     * "img/512/card_purple_orb.png".
     */
    public static final String makePath(String resource) {
        return MOD_ASSET_FOLDER + "/" + resource;
    }

    /**
     * Overwrites a static field by name on the given class, even when the field is final. When
     * EGMS is false it returns at once and changes nothing. Because the value is set with a null
     * target, only static fields can be changed. Any exception from the reflective steps is
     * swallowed, so a missing field name or a rejected write leaves the field as it was, with no
     * sign to the caller.
     */
    public static void changeMonsterAttr(Class monsterClass, String attrName, Object name) {
        if (!EGMS) {
            return;
        }
        try {
            Field nameField = monsterClass.getDeclaredField(attrName);
            // Makes the Field object's own modifiers writable so the FINAL bit can be cleared on
            // the target field before the write.
            Field modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            modifiersField.setInt(nameField, nameField.getModifiers() & ~Modifier.FINAL);
            nameField.setAccessible(true);
            // The null target means a static field; the value must be assignable to the field's
            // type, or set throws and the catch below ignores it.
            nameField.set(null, name);
        } catch (Exception e) {}
    }

    /**
     * Subscribes to the BaseMod events first, then registers the PURPLE color. The color name is
     * the same AbstractCardEnum.PURPLE string later used for the character and the relic pool.
     */
    public MelreTra() {
        BaseMod.subscribeToPostInitialize(this);
        BaseMod.subscribeToEditCharacters(this);
        BaseMod.subscribeToEditRelics(this);
        BaseMod.subscribeToEditCards(this);
        BaseMod.subscribeToEditStrings(this);
        BaseMod.subscribeToOnCardUse(this);
        BaseMod.subscribeToEditKeywords(this);
        BaseMod.subscribeToOnPowersModified(this);
        BaseMod.subscribeToPostExhaust(this);
        BaseMod.subscribeToPostBattle(this);
        BaseMod.subscribeToPostDraw(this);
        // Passes seven color arguments, then the four 512 textures and the four 1024 portrait
        // textures, all resolved through makePath.
        BaseMod.addColor(AbstractCardEnum.PURPLE.toString(), PURPLE, PURPLE, PURPLE, PURPLE, PURPLE, PURPLE, PURPLE, makePath(ATTACK_PURPLE), makePath(SKILL_PURPLE), makePath(POWER_PURPLE), makePath(ENERGY_ORB_PURPLE), makePath(ATTACK_PURPLE_PORTRAIT), makePath(SKILL_PURPLE_PORTRAIT), makePath(POWER_PURPLE_PORTRAIT),makePath(ENERGY_ORB_PURPLE_PORTRAIT) );
    }

    /**
     * Entry point run by ModTheSpire; constructing the instance is enough, since the constructor
     * does all the subscribing.
     */
    public static void initialize() {
        new MelreTra();
    }

    /**
     * Clears the daily, trial and demo flags in Settings, then builds the mod panel and registers
     * it with the badge.
     */
    public void receivePostInitialize() {
        Settings.isDailyRun = false;
        Settings.isTrial = false;
        Settings.isDemo = false;
        Texture badgeTexture = new Texture(Gdx.files.internal("img/modIcon/myModIcon.png"));
        ModPanel settingsPanel = new ModPanel();
        settingsPanel.addLabel(MY_INFO, 400.0f, 600.0f, me -> {});
        // The same preference file and "EGMS" key are read again in receiveEditCards, so both
        // places share one saved setting.
        Prefs pref = SaveHelper.getPrefs("STSData2BSister");
        EGMS = pref.getBoolean("EGMS", true);
        // Starts with empty text; its update callback sets the text from EGMS each time it runs,
        // so the label follows the button's toggles.
        settingsPanel.addLabel("", 475.0f, 520.0f, me -> {
            if (EGMS) {
                me.text = "恶搞模式[开启中]";
            } else {
                me.text = "恶搞模式[已关闭]";
            }
        });
        // Flips EGMS and flushes the preference at once so the choice survives a restart. The
        // popup text is only rewritten in receiveEditCards, so a toggle affects it only the next
        // time that runs.
        settingsPanel.addButton(350.0f, 470.0f, me -> {
            EGMS = !EGMS;
            pref.putBoolean("EGMS", EGMS);
            pref.flush();
        });
        BaseMod.registerModBadge(badgeTexture, MODNAME, AUTHOR, DESCRIPTION, settingsPanel);
    }

    @Override
    public void receivePowersModified() {}

    @Override
    public void receiveEditCharacters() {
        // The character's names, the PURPLE color string, the select button and background images,
        // and the character enum value are passed together; the color string ties this character
        // to the cards and relic pool.
        BaseMod.addCharacter(Td1madaoNewCharacter.class,
                "寄叶二号B型",
                "尤尔哈2B",
                AbstractCardEnum.PURPLE.toString(), "尤尔哈2B",
                makePath(SELECT_CHARACTER_BUTTON),
                makePath(SELECT_CHARACTER_BG),
                Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER.toString());
    }

    @Override
    public void receiveEditRelics() {
        // Reads the relic JSON as UTF-8 and loads it as RelicStrings before the Apod relic is
        // created and added.
        String relicStrings = Gdx.files.internal("localization/myRelics.json").readString(StandardCharsets.UTF_8.name());
        BaseMod.loadCustomStrings(RelicStrings.class, relicStrings);
        // Adds Apod to the custom pool for the PURPLE color rather than to a shared pool.
        BaseMod.addRelicToCustomPool(new Apod(), AbstractCardEnum.PURPLE.toString());
    }

    /**
     * Adds the card to BaseMod and marks it unlocked.
     */
    public static void addAndUnlock(CustomCard card) {
        BaseMod.addCard(card);
        // The unlock key is whatever Namer.getName returns for the card's simple class name, e.g.
        // the value for "Strike_Purple".
        UnlockTracker.unlockCard(Namer.getName(card.getClass().getSimpleName()));
    }

    @Override
    public void receiveEditCards() {
                        /*        基础       */
        addAndUnlock(new Strike_Purple());
        addAndUnlock(new Defend_Purple());
        addAndUnlock(new KnightKick());
        addAndUnlock(new Chip());
        // BladeAir comes from the special package but is registered with the basic group.
        addAndUnlock(new BladeAir());

        // The remaining common, uncommon and rare cards are registered in this order, one call per
        // card, with rarities mixed.
        addAndUnlock(new BlackExecution());
        addAndUnlock(new ObliqueHack());
        addAndUnlock(new SuddenBeat());
        addAndUnlock(new ThreeHit());
        addAndUnlock(new Lunge());
        addAndUnlock(new Afterwards());
        addAndUnlock(new Fixing());
        addAndUnlock(new SubWeapons());
        addAndUnlock(new ReflectionMechanism());
        addAndUnlock(new Machining());
        addAndUnlock(new Preloading());
        addAndUnlock(new CursedBlade());
        addAndUnlock(new FloatingSwingKick());
        addAndUnlock(new Rupture());
        addAndUnlock(new FireBlade());
        addAndUnlock(new BlackShadow());
        addAndUnlock(new TwinTeeth());
        addAndUnlock(new EnergySupply());
        addAndUnlock(new Provocative());
        addAndUnlock(new CoolingSong());
        addAndUnlock(new Judgment());
        addAndUnlock(new FireUp());
        addAndUnlock(new Africa());
        addAndUnlock(new BlackDance());
        addAndUnlock(new BlackSpear());
        addAndUnlock(new ThunderJump());
        addAndUnlock(new PodFire());
        addAndUnlock(new LightAttack());
        addAndUnlock(new WeaponShift());
        addAndUnlock(new WindingMagic());
        addAndUnlock(new TransferEnergy());
        addAndUnlock(new Lore());
        addAndUnlock(new DefendMagic());
        addAndUnlock(new RuinDefend());
        addAndUnlock(new GravityDefend());
        addAndUnlock(new ReinforcementParts());
        addAndUnlock(new Revenge());
        addAndUnlock(new Trader());
        addAndUnlock(new DefendChip());
        addAndUnlock(new Paralysis());
        addAndUnlock(new EMP());
        addAndUnlock(new LoadBalancing());
        addAndUnlock(new Optimization());
        addAndUnlock(new MoneyCantRescue());
        addAndUnlock(new FloatingEven());
        addAndUnlock(new BlackWarmHole());
        addAndUnlock(new Coercion());
        addAndUnlock(new BlackHand());
        addAndUnlock(new WhiteContract());
        addAndUnlock(new WareChip());
        addAndUnlock(new RecoveryMechanism());
        addAndUnlock(new BreakInto());
        addAndUnlock(new Preparedness());
        addAndUnlock(new Bugfix());
        addAndUnlock(new ShockwaveTd1madao());
        addAndUnlock(new Overclocking());
        addAndUnlock(new PerfectDefend());
        addAndUnlock(new FormatAllData());
        addAndUnlock(new Resistance());
        addAndUnlock(new MoonTear());
        addAndUnlock(new DefendSystem());
        addAndUnlock(new RetrievalRecycling());
        addAndUnlock(new PodLaser());
        addAndUnlock(new ImAngry());
        addAndUnlock(new Bursts());
        addAndUnlock(new ChipSynthesis());
        addAndUnlock(new BlackContract());
        addAndUnlock(new Furious());
        addAndUnlock(new DataFreezing());
        addAndUnlock(new MemoryAlloy());
        addAndUnlock(new Backup());
        // Reads the saved flag again here so changeMonsterAttr below uses the stored setting
        // whether or not receivePostInitialize has run yet.
        EGMS = SaveHelper.getPrefs("STSData2BSister").getBoolean("EGMS", true);
        // Each call replaces one static text field of EarlyAccessPopup; if EGMS is false, all five
        // calls are skipped.
        changeMonsterAttr(EarlyAccessPopup.class, "TITLE", "示例作者的抱怨");
        changeMonsterAttr(EarlyAccessPopup.class, "BETA_TITLE", "示例作者的抱怨");
        // BODY and BETA_BODY get identical text, so both popup variants show the same message.
        changeMonsterAttr(EarlyAccessPopup.class, "BODY", "mod已经兼容到 #b2018年4月15日16:56:03 #b (没错时间就这么精确)，"
                + " beta版和正式版都兼容了 。该死的megacity又开始魔改他们的破代码，害得我大周末还得兼容他们。本来周末还想愉快的玩玩痒痒鼠啦人格啦啥的，结果更新mod一下午时间又这么过去了…… NL "
                + "啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊……");
        changeMonsterAttr(EarlyAccessPopup.class, "BETA_BODY", "mod已经兼容到 #b2018年4月15日16:56:03 #b (没错时间就这么精确)，"
                + " beta版和正式版都兼容了 。该死的megacity又开始魔改他们的破代码，害得我大周末还得兼容他们。本来周末还想愉快的玩玩痒痒鼠啦人格啦啥的，结果更新mod一下午时间又这么过去了…… NL "
                + "啊啊啊啊啊啊啊啊啊啊啊啊啊啊啊……");
        // The click message field is replaced last, so it gets the same EGMS gate as the other
        // four fields.
        changeMonsterAttr(EarlyAccessPopup.class, "CLICK_MSG", "好了,我抱怨完了,继续游戏吧~");
    }

    @Override
    public void receiveEditKeywords() {
        // Each keyword has a single name and a description; the #b and #y prefixes mark
        // highlighted words in the game's description text.
        BaseMod.addKeyword(new String[]{"剑气波"}, "剑气波是会消耗的 #b0 耗能攻击牌。");
        BaseMod.addKeyword(new String[]{"已失去血量"}, "生命上限与当前生命值的差值。 也就是你当前 #b生命值未满 的那部分 #y血量 。");
        BaseMod.addKeyword(new String[]{"缠绕"}, "回合结束时受到 #y伤害。");
        BaseMod.addKeyword(new String[]{"镣铐"}, "回合结束后恢复失去的 #y力量。");
        BaseMod.addKeyword(new String[]{"活动肌肉"}, "回合结束后失去临时获得的 #y力量。");
        BaseMod.addKeyword(new String[]{"笨拙"}, "回合结束后消失的 #y诅咒 牌。");
        BaseMod.addKeyword(new String[]{"苦恼"}, "不能被打出。");
        // The description lists several other effects by highlighted name, including the 缠绕
        // keyword registered above.
        BaseMod.addKeyword(new String[]{"负面效果"}, " #y力量扣减 , #y虚弱 , #y易伤 , #y中毒 , #y缠绕 等都属于负面效果。");
        BaseMod.addKeyword(new String[]{"最终伤害"}, "计算 #y虚弱 , #y易伤 , #y力量加成 等buff后的伤害。");
        BaseMod.addKeyword(new String[]{"残影"}, "#y格挡 不会在你的下一个回合开始时消失。");
    }

    /**
     * Subscribed in the constructor but adds no strings; relic strings are loaded in
     * receiveEditRelics.
     */
    @Override
    public void receiveEditStrings() {

    }

    /**
     * Left empty, so no unlock bundles are set up here.
     */
    @Override
    public void receiveSetUnlocks() {
    }

    /**
     * Called by BaseMod on card use but takes no action.
     */
    @Override
    public void receiveCardUsed(AbstractCard card) {
    }

    /**
     * Exhausted cards trigger no extra behavior here.
     */
    @Override
    public void receivePostExhaust(AbstractCard card) {
    }

    /**
     * Left empty, so nothing happens after combat.
     */
    @Override
    public void receivePostBattle(AbstractRoom room) {
    }

    /**
     * Left empty, so drawn cards are not modified.
     */
    @Override
    public void receivePostDraw(AbstractCard drawCard) {
    }

    /**
     * Left empty, so starting a dungeon triggers nothing here.
     */
    @Override
    public void receivePostDungeonInitialize() {
    }
}
