// Stand-in for the host: the modding library's registries and the callbacks it publishes.
package basemod;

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
import basemod.interfaces.PostExhaustSubscriber;
import basemod.interfaces.PostInitializeSubscriber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.CardLibrary;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.RelicStrings;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BaseMod {
    private static final Map<Class<?>, List<Object>> subscribers = new HashMap<>();
    /** Registered characters: the player class, then its names, color and select-screen art. */
    public static final List<Object[]> characters = new ArrayList<>();
    public static final Map<String, AbstractRelic> relics = new LinkedHashMap<>();
    public static final Map<String, String> keywords = new LinkedHashMap<>();
    public static final List<Object[]> modBadges = new ArrayList<>();

    public static void subscribeToPostInitialize(PostInitializeSubscriber s) {
        subscribe(PostInitializeSubscriber.class, s);
    }

    public static void subscribeToEditCharacters(EditCharactersSubscriber s) {
        subscribe(EditCharactersSubscriber.class, s);
    }

    public static void subscribeToEditRelics(EditRelicsSubscriber s) {
        subscribe(EditRelicsSubscriber.class, s);
    }

    public static void subscribeToEditCards(EditCardsSubscriber s) {
        subscribe(EditCardsSubscriber.class, s);
    }

    public static void subscribeToEditStrings(EditStringsSubscriber s) {
        subscribe(EditStringsSubscriber.class, s);
    }

    public static void subscribeToOnCardUse(OnCardUseSubscriber s) {
        subscribe(OnCardUseSubscriber.class, s);
    }

    public static void subscribeToEditKeywords(EditKeywordsSubscriber s) {
        subscribe(EditKeywordsSubscriber.class, s);
    }

    public static void subscribeToOnPowersModified(OnPowersModifiedSubscriber s) {
        subscribe(OnPowersModifiedSubscriber.class, s);
    }

    public static void subscribeToPostExhaust(PostExhaustSubscriber s) {
        subscribe(PostExhaustSubscriber.class, s);
    }

    public static void subscribeToPostBattle(PostBattleSubscriber s) {
        subscribe(PostBattleSubscriber.class, s);
    }

    public static void subscribeToPostDraw(PostDrawSubscriber s) {
        subscribe(PostDrawSubscriber.class, s);
    }

    private static void subscribe(Class<?> type, Object s) {
        subscribers.computeIfAbsent(type, k -> new ArrayList<>()).add(s);
    }

    /** Calls every subscriber of that type. */
    public static <T> void publish(Class<T> type, Consumer<T> call) {
        for (Object s : new ArrayList<>(subscribers.getOrDefault(type, new ArrayList<>()))) {
            call.accept(type.cast(s));
        }
    }

    /** The game's startup steps, in the order the library publishes them. */
    public static void publishStartup() {
        publish(EditStringsSubscriber.class, EditStringsSubscriber::receiveEditStrings);
        publish(EditCardsSubscriber.class, EditCardsSubscriber::receiveEditCards);
        publish(EditRelicsSubscriber.class, EditRelicsSubscriber::receiveEditRelics);
        publish(EditCharactersSubscriber.class, EditCharactersSubscriber::receiveEditCharacters);
        publish(EditKeywordsSubscriber.class, EditKeywordsSubscriber::receiveEditKeywords);
        publish(PostInitializeSubscriber.class, PostInitializeSubscriber::receivePostInitialize);
    }

    /**
     * Empty in this stub, so nothing about the color is recorded; the library's addColor registers
     * the color's card colors and background textures.
     */
    public static void addColor(String color, Color bgColor, Color backColor, Color frameColor, Color frameOutlineColor,
                                Color descBoxColor, Color trailVfxColor, Color glowColor, String attackBg, String skillBg,
                                String powerBg, String energyOrb, String attackBgPortrait, String skillBgPortrait,
                                String powerBgPortrait, String energyOrbPortrait) {
    }

    public static void addCharacter(Class<?> characterClass, String titleString, String classString, String color,
                                    String selectText, String selectButton, String portrait, String characterID) {
        ImageMaster.loadImage(selectButton);
        ImageMaster.loadImage(portrait);
        characters.add(new Object[]{characterClass, titleString, classString, color, selectText, characterID});
    }

    public static void addCard(CustomCard card) {
        CardLibrary.add(card);
    }

    /**
     * The color argument is ignored here, while the library adds the relic to that color's relic
     * pool.
     */
    public static void addRelicToCustomPool(AbstractRelic relic, String color) {
        relics.put(relic.relicId, relic);
    }

    public static void addKeyword(String[] names, String description) {
        for (String name : names) {
            keywords.put(name, description);
        }
    }

    /** Relic strings go into the game's language pack, by relic ID; other kinds are not read by the game stand-in. */
    public static void loadCustomStrings(Class<?> stringType, String json) {
        if (stringType == RelicStrings.class) {
            Map<String, RelicStrings> strings = new Gson().fromJson(json, new TypeToken<Map<String, RelicStrings>>() {
            }.getType());
            CardCrawlGame.languagePack.relics.putAll(strings);
        }
    }

    /**
     * The texture is not kept here, while the library shows it as the mod's badge.
     */
    public static void registerModBadge(Texture texture, String modName, String author, String description, ModPanel settingsPanel) {
        modBadges.add(new Object[]{modName, author, description, settingsPanel});
    }
}
