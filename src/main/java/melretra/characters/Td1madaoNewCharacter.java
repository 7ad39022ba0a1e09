/*
 * Defines a playable character that, when MelreTra.EGMS is set, uses reflection to rewrite the
 * static name, dialog and description fields of many enemy, event and shop classes, and plays
 * scripted two-line exchanges during combat. Construction runs the text rewrites, sets up
 * animations and then builds the character through initializeClass with the loadout. At each turn
 * start, startDialog looks up a MyDialog in the static myDialogGroup by room, turn and type, and
 * queues timed TalkData entries in the static talkyList. update then counts those timers down and
 * pushes due QuickTalkActions onto the action queue. The class also decays Intangible each turn
 * and, while AfricaPower is held, heals and draws for every curse drawn.
 */
package melretra.characters;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.HealAction;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.EnergyManager;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.shrines.GremlinWheelGame;
import com.megacrit.cardcrawl.events.thebeyond.SpireHeart;
import com.megacrit.cardcrawl.events.thebottom.Cleric;
import com.megacrit.cardcrawl.events.thebottom.GoldenIdolEvent;
import com.megacrit.cardcrawl.events.thebottom.GoopPuddle;
import com.megacrit.cardcrawl.events.thebottom.LivingWall;
import com.megacrit.cardcrawl.events.thebottom.Nloth;
import com.megacrit.cardcrawl.events.thecity.Addict;
import com.megacrit.cardcrawl.events.thecity.Beggar;
import com.megacrit.cardcrawl.events.thecity.TheJoust;
import com.megacrit.cardcrawl.gashapon.NeowEvent;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.beyond.GiantHead;
import com.megacrit.cardcrawl.monsters.beyond.Maw;
import com.megacrit.cardcrawl.monsters.beyond.TimeEater;
import com.megacrit.cardcrawl.monsters.city.BanditBear;
import com.megacrit.cardcrawl.monsters.city.BanditChild;
import com.megacrit.cardcrawl.monsters.city.BanditLeader;
import com.megacrit.cardcrawl.monsters.city.Byrd;
import com.megacrit.cardcrawl.monsters.city.Champ;
import com.megacrit.cardcrawl.monsters.city.Chosen;
import com.megacrit.cardcrawl.monsters.city.GremlinLeader;
import com.megacrit.cardcrawl.monsters.city.Mugger;
import com.megacrit.cardcrawl.monsters.city.Snecko;
import com.megacrit.cardcrawl.monsters.exordium.Cultist;
import com.megacrit.cardcrawl.monsters.exordium.GremlinNob;
import com.megacrit.cardcrawl.monsters.exordium.GremlinWizard;
import com.megacrit.cardcrawl.monsters.exordium.JawWorm;
import com.megacrit.cardcrawl.monsters.exordium.Looter;
import com.megacrit.cardcrawl.monsters.exordium.SlimeBoss;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.screens.CharSelectInfo;
import com.megacrit.cardcrawl.shop.Merchant;
import com.megacrit.cardcrawl.shop.ShopScreen;
import com.megacrit.cardcrawl.ui.FtueTip;
import com.megacrit.cardcrawl.unlock.UnlockTracker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import melretra.MelreTra;
import melretra.action.QuickTalkAction;
import melretra.anim.AnimQueue;
import melretra.cards.basic.Chip;
import melretra.cards.basic.KnightKick;
import melretra.other.Const;
import melretra.other.MyDialog;
import melretra.patches.Td1madaoCharacterEnum;
import melretra.power.AfricaPower;
import melretra.relics.Apod;

/**
 * Player class for this character; most of its state is static and shared by all instances, so
 * pending talk, flags and the dialog table carry over between fights and runs within one process.
 */
public class Td1madaoNewCharacter extends AbstractPlayer {
    /**
     * Set in preBattlePrep and cleared after the first turn-start dialog lookup; while it is true,
     * getTurnNumber subtracts one.
     */
    public static boolean isFirstStart = false;
    /**
     * Guards the one-time tip in applyStartOfTurnRelics; nothing here resets it.
     */
    public static boolean dontShowAgain = false;
    public static boolean dontShowAgain2 = false;
    /**
     * Pending speech lines, each with its own countdown; playerSay and randomMonsterSay fill it
     * and flushPlayerTalky drains it.
     */
    public static List<TalkData> talkyList = new ArrayList<>();
    public static boolean strengthAsDebuff = true;
    /**
     * Scripted exchanges that startDialog looks up; the static block below fills it once when the
     * class loads.
     */
    public static Map<String, MyDialog> myDialogGroup = new HashMap<>();

    static {
        // Keys are the room name, turn number and dialog type joined by '|', exactly as
        // startDialog builds them. For example 'Jaw Worm|2|1' matches only when the combat key is
        // 'Jaw Worm', getTurnNumber returns 2 and startDialog was called with '1'. Keys ending in
        // '|0' are reached by the startDialog('0') call made at each turn start.
        myDialogGroup.put("Jaw Worm|1|1", new MyDialog("NO~!", "主播你能开摄像头嘛?"));
        myDialogGroup.put("Jaw Worm|2|1", new MyDialog("NO~!", "主播你能女装直播嘛?"));
        myDialogGroup.put("Jaw Worm|3|1", new MyDialog("NO~!", "主播我能点歌[威风堂堂]嘛?"));
        myDialogGroup.put("Jaw Worm|4|1", new MyDialog("NO~!", "这也不行那也不行,我能取关嘛?"));
        myDialogGroup.put("Small Slimes|1|1", new MyDialog("你...好?", "你好,我系渣渣辉,旁边的系陈小春."));
        myDialogGroup.put("Lagavulin|1|1", new MyDialog("乐加老师我能趁你睡觉时逃跑嘛?", "代码没有逃跑的功能我也没办法...", true));
        myDialogGroup.put("Lagavulin|2|1", new MyDialog("那你能轻点打嘛?", "攻击力是写死的我也没办法...", true));
        myDialogGroup.put("Lagavulin|3|1", new MyDialog("...!", "...", true));
        myDialogGroup.put("Lagavulin|4|1", new MyDialog("你咋这么烦人呢?", "台词是mod作者写的我也没办法...", true));
        myDialogGroup.put("2 Louse|1|1", new MyDialog(null, "大丈夫能屈能伸..."));
        myDialogGroup.put("3 Louse|1|1", new MyDialog(null, "大丈夫能屈能伸..."));
        myDialogGroup.put("Blue Slaver|1|1", new MyDialog(null, "吃偶凉凉一击..."));
        myDialogGroup.put("Red Slaver|1|1", new MyDialog(null, "居然有长得比我还丑的...我不服!!!"));
        myDialogGroup.put("2 Fungi Beasts|1|1", new MyDialog("不知道...", "你知道什么是[蓝瘦香菇]么"));
        myDialogGroup.put("2 Fungi Beasts|1|2", new MyDialog("...", "你看我像么..."));
        myDialogGroup.put("Cultist|1|1", new MyDialog("???", "把麻痹戒指交出来!"));
        myDialogGroup.put("Snecko|1|1", new MyDialog("啥?", "法海,你还我许仙!"));
        myDialogGroup.put("Snecko|2|1", new MyDialog("...", "都是因为你,我才绿成这样!"));
        myDialogGroup.put("Snecko|3|1", new MyDialog(null, "我已经贿赂过雷锋了,他把我从塔里放出来了!"));
        myDialogGroup.put("Sentry and Sphere|1|1", new MyDialog(null, "小伙子,要打乒乓球嘛?"));
        myDialogGroup.put("Sentry and Sphere|2|1", new MyDialog(null, "准备好咯,我要发球啦!"));
        myDialogGroup.put("Sentry and Sphere|3|1", new MyDialog(null, "为国争光!!!"));
        myDialogGroup.put("Sphere and 2 Shapes|1|1", new MyDialog(null, "小伙子,要打乒乓球嘛?"));
        myDialogGroup.put("Sphere and 2 Shapes|2|1", new MyDialog(null, "准备好咯,我要发球啦!"));
        myDialogGroup.put("Sphere and 2 Shapes|3|1", new MyDialog(null, "为国争光!!!"));
        myDialogGroup.put("Spheric Guardian|1|1", new MyDialog(null, "小伙子,要打乒乓球嘛?"));
        myDialogGroup.put("Spheric Guardian|2|1", new MyDialog(null, "准备好咯,我要发球啦!"));
        myDialogGroup.put("Spheric Guardian|3|1", new MyDialog(null, "为国争光!!!"));
        // A turn part of 0 matches only while getTurnNumber yields 0, which happens at the first
        // turn start if GameActionManager.turn reads 1 then, because isFirstStart is still set and
        // one is subtracted.
        myDialogGroup.put("Puppeteer|0|0", new MyDialog(null, "哎呦,我长得和你真像!!!"));
        myDialogGroup.put("3 Darklings|1|1", new MyDialog(null, "我给你讲个冷笑话吧?"));
        myDialogGroup.put("3 Darklings|2|1", new MyDialog(null, "从前有个龟苓膏,一天它很饿..."));
        myDialogGroup.put("3 Darklings|3|1", new MyDialog(null, "然后它就把自己给吃了,哈哈哈哈"));
        myDialogGroup.put("3 Darklings|4|1", new MyDialog(null, "咦?不好笑吗?"));
        myDialogGroup.put("Looter|1|1", new MyDialog("U fucking G fat give my money back!", "还不充钱买游戏!"));
        myDialogGroup.put("Looter|2|1", new MyDialog("G胖还我血汗钱", "说什么,再花15买个游戏吧?"));

        myDialogGroup.put("2 Thieves|1|1", new MyDialog("U fucking G fat give my money back!", "还不充钱买游戏!"));
        myDialogGroup.put("2 Thieves|2|1", new MyDialog("G胖还我血汗钱", "说什么,再花15买个游戏吧?"));
        myDialogGroup.put("2 Thieves|3|1", new MyDialog(null, "反正你就一单身狗,要这么多钱干嘛,再花15买个游戏"));

        myDialogGroup.put("3 Cultists|1|1", new MyDialog("哎?", "把麻痹戒指交出来!"));
        myDialogGroup.put("Gremlin Leader|1|1", new MyDialog(null, "你皮,任你皮!!"));
        myDialogGroup.put("Gremlin Leader|2|1", new MyDialog(null, "李时珍的皮!"));
        myDialogGroup.put("Snake Plant|1|1", new MyDialog("这回是嘤嘤怪?", "(｡•ˇ•｡)哼！都~怪你     (`\u020f´)    也不哄哄人家(〃′o`)!"));
        myDialogGroup.put("Snake Plant|2|1", new MyDialog(null, "人家超想哭的，捶你胸口!"));
        myDialogGroup.put("Snake Plant|3|1", new MyDialog("作者你够了", "大坏蛋！！！(￣^￣)ゞ咩"));
        myDialogGroup.put("Snake Plant|4|1", new MyDialog("...", "QAQ 捶你胸口 你好讨厌！(=ﾟωﾟ)"));
        myDialogGroup.put("Snake Plant|5|1", new MyDialog(null, "(｡• \ufe3f•\u0300｡)大坏蛋，打死你(つд⊂)"));
        myDialogGroup.put("Giant Head|1|1", new MyDialog("没", "你看见小头爸爸了么?!"));
        myDialogGroup.put("Giant Head|2|1", new MyDialog("没...", "真的没有?!"));
        myDialogGroup.put("Giant Head|3|1", new MyDialog("都说了没!", "你到底看没看见?"));
        myDialogGroup.put("Giant Head|4|1", new MyDialog("我想打人", "那你为什么支支吾吾的"));
        myDialogGroup.put("Giant Head|5|1", new MyDialog("...", "你支支吾吾的说明你心里有鬼"));
        // Either text may be null; playerSay and randomMonsterSay skip a null, so only the other
        // side speaks.
        myDialogGroup.put("Giant Head|6|1", new MyDialog("隔壁老王你快把你儿子领走,我受够了", null));
        myDialogGroup.put("Nemesis|1|1", new MyDialog("你是猎人她爹吗?", "不是", true));
        myDialogGroup.put("Nemesis|2|1", new MyDialog("不好意思认错人了", "没事,你该凉还得凉", true));
        myDialogGroup.put("Nemesis|3|1", new MyDialog("...", null, true));
        myDialogGroup.put("Donu and Deca|1|1", new MyDialog("改版后的甜圈动作好贱!", "对呀对呀", true));
        myDialogGroup.put("Donu and Deca|2|1", new MyDialog("...", null, true));
        myDialogGroup.put("Time Eater|1|1", new MyDialog("我擦居然是非洲大蜗牛!", "大蜗牛就行了,还有我是法国蜗牛!", true));
        myDialogGroup.put("Large Slime|1|1", new MyDialog(null, "我口耐么?"));

        myDialogGroup.put("Exordium Wildlife|1|1", new MyDialog("不是", "这个绿帽子是你的么?"));
        myDialogGroup.put("Lots of Slimes|1|1", new MyDialog("没...", "你看见六娃了么?"));
        myDialogGroup.put("Lots of Slimes|2|1", new MyDialog("啥?", "把爷爷交出来!"));
        myDialogGroup.put("Chosen|0|0", new MyDialog("谁是陈独秀?", "陈独秀你坐下,今天我李大钊要教你如何做人!!!"));
        myDialogGroup.put("Chosen and Byrds|0|0", new MyDialog("啊?", "陈独秀你坐下,今天我李大钊和朱自清要教你如何做人!!!"));
        myDialogGroup.put("Cultist and Chosen|0|0", new MyDialog("啊?", "陈独秀你坐下,今天我李大钊和朱自清要教你如何做人!!!"));
        myDialogGroup.put("Shell Parasite|1|1", new MyDialog(null, "看我嘴型,其实我是个asmr主播哦"));
        myDialogGroup.put("Slaver and Parasite|1|1", new MyDialog("哦,你好?", "我是赵日天,旁边的是叶良辰!"));

        myDialogGroup.put("3 Byrds|0|0", new MyDialog(null, "带你装逼带你飞!"));
        myDialogGroup.put("Slavers|0|0", new MyDialog("劝退三人组?", null));
        myDialogGroup.put("Gremlin Nob|0|0", new MyDialog("教导主任?", "你又在爬塔!被我逮到了", true));
        myDialogGroup.put("The Guardian|0|0", new MyDialog("呵呵,一层最好打的boss", "我...无言以对...", true));
        myDialogGroup.put("Gremlin Gang|0|0", new MyDialog(null, "我们是--四大天王!"));
        myDialogGroup.put("4 Shapes|0|0", new MyDialog(null, "我们是--四大天王!"));
        myDialogGroup.put("Slime Boss|0|0", new MyDialog(null, "老爷爷来碰瓷咯..."));
        myDialogGroup.put("Hexaghost|0|0", new MyDialog("火爹轻点打", "我仿佛看到了一具尸体..."));
        myDialogGroup.put("Hexaghost|1|1", new MyDialog(null, "吃我民工六连击..."));
        myDialogGroup.put("Automaton|0|0", new MyDialog("我擦,动感光波...", "其实老衲是奥特曼的铠甲...", true));
        myDialogGroup.put("Champ|0|0", new MyDialog("都说,boss死于话多...", "呵呵,不存在的...", true));
        myDialogGroup.put("Collector|0|0", new MyDialog("又遇到这个捡破烂的了...", "你才捡破烂的,你全家捡破烂的!!!", true));
        myDialogGroup.put("Awakened One|0|0", new MyDialog("我手上有几张能力牌,我要不要当你面打出来呢?", "可以呀...", true));

        myDialogGroup.put("Slavers|1|1", new MyDialog(null, "这货居然长得比咱们加起来还丑,不能忍!"));
        myDialogGroup.put("Flame Bruiser 1 Orb|1|1", new MyDialog(null, "哎?我们不是在拍电影么?怎么跑这儿来了?"));
        myDialogGroup.put("Flame Bruiser 2 Orb|1|1", new MyDialog(null, "哎?我们不是在拍电影么?怎么跑这儿来了?"));
        myDialogGroup.put("Book of Stabbing|1|1", new MyDialog(null, "我一刀下去,你可能凉..."));
        myDialogGroup.put("GremlinLeader|1|1", new MyDialog(null, "这猴子又来了!"));

        myDialogGroup.put("Spire Growth|0|0", new MyDialog("又是这个吊形怪...", null));
        myDialogGroup.put("Centurion and Healer|0|0", new MyDialog("二层双傻?", null));
        myDialogGroup.put("2 Orb Walkers|0|0", new MyDialog("这俩货贼不好打!", null));
        myDialogGroup.put("Orb Walker|0|0", new MyDialog("这货真鸡儿烦!", null));
        myDialogGroup.put("3 Sentries|0|0", new MyDialog("一层三傻?", null));
        myDialogGroup.put("Maw|0|0", new MyDialog(null, "我听说你在一层打了我儿子?"));

    }

    /**
     * Replaces the display names, dialog lines and message arrays of the merchant, the shop
     * screen, the opening event, several enemies and the final event with new text. Every write
     * goes through changeMonsterAttr, so the changes are process-wide static state that nothing
     * here restores. A field that cannot be found or written is skipped silently, and the
     * remaining writes still apply.
     */
    public void changeMonsterNameAndDialog() {
        if (!MelreTra.EGMS) {
            return;
        }
        // changeMonsterName targets a static field named NAME on the given class.
        changeMonsterName(Merchant.class, "奸商");
        changeMonsterAttr(Merchant.class, "NAMES", new String[]{"前进"
                , "和我一起卖竹鼠吧,反正你也打不过boss"});
        changeMonsterAttr(Merchant.class, "TEXT", new String[]{"你好啊！ NL 听说你非洲度假归来！ NL 那里很好玩吧！",
                "和我一起卖竹鼠吧,反正你也打不过boss", "你今天凉几局了？", "你攀升打到几层了？",
                "你看起来很像~少年包青天~啊， NL 嘿嘿……",
                "慢慢看…… NL …… NL ……反正你是个穷逼", "你喜欢这个游戏吗？ NL 可惜你过不了关!",
                "要支持我这样的黑商啊！", "非洲人就是酷，虽然我不是非洲人！",
                "无脑压负,发家致富！",
                "要支持mod作者呀，不然就没人黑你了！",
                "你玩的也太脸黑了！把你的钱都给我吧！",
                "买点儿啥吧,虽然你啥也买不起。", "当NPC很无聊呢,每天都说固定的台词.",
                "今天的每日挑战你打得赢么。",
                "我最喜欢看你翻车。 NL 你呢？"});

        changeMonsterAttr(ShopScreen.class, "NAMES", new String[]{"~冤大头~ NL ~又来了！~", "哎呀呀， NL 这点 #r金币 可不够啊。",
                "嘿兄弟，你没 #r钱 啊！", "没钱啦？", "你的 #r金币 不够。",
                "这个你买不起。", "我这儿不是做慈善的。", "~谢~  ~啦~",
                "又一笔买卖…… NL 嚯嚯嚯！ NL 有得 @赚！@ ", "@成交！@", "概不退换。",
                "祝你顺利啊。", "离开", "从你的牌组中选择一张牌移除。"});
        // WELCOME_MSG is read from ShopScreen.NAMES after the line above replaced it, so it takes
        // the first new entry; if that write failed, it takes the original first entry. The same
        // read-after-write order is relied on for Looter, Mugger and the event fields further
        // down.
        changeMonsterAttr(ShopScreen.class, "WELCOME_MSG", ShopScreen.NAMES[0]);
        changeMonsterAttr(ShopScreen.class, "TEXT", new String[]{"你好啊！ NL 听说你非洲度假归来！ NL 那里很好玩吧！",
                "和我一起卖竹鼠吧,反正你也打不过boss", "你今天凉几局了？", "你攀升打到几层了？",
                "你看起来很像~少年包青天~啊， NL 嘿嘿……",
                "慢慢看…… NL …… NL ……反正你是个穷逼", "你喜欢这个游戏吗？ NL 可惜你过不了关!",
                "要支持我这样的黑商啊！", "非洲人就是酷，虽然我不是非洲人！",
                "无脑压负,发家致富！",
                "要支持mod作者呀，不然就没人黑你了！",
                "你玩的也太脸黑了！把你的钱都给我吧！",
                "买点儿啥吧,虽然你啥也买不起。", "当NPC很无聊呢,每天都说固定的台词.",
                "今天的每日挑战你打得赢么。",
                "我最喜欢看你翻车。 NL 你呢？"});

        // NeowEvent gets a new NAME, TEXT and OPTIONS; all three are static fields written in
        // place.
        changeMonsterName(NeowEvent.class, "陈独秀");
        changeMonsterAttr(NeowEvent.class, "TEXT", new String[]{"~你好……~ NL ~我是…~ ~陈独秀~……~",
                "~你又…~ NL ~来送死啦……~", "~你…~ NL 凉的好快……~", "~还想~ NL ~再凉一次……？~",
                "~脸黑~ ~就别爬了...~ NL ~容易…~ ~伤自尊……~", "~你从非洲…~ ~度假~ NL ~回来~ ~了~ ~吧……~",
                "~听说你家在…~ ~非洲,~ NL ~那里~ ~好玩~ ~吗……~", "~选择……~", "~实现了……~",
                "~风险……~ NL ~与回报……~", "~来试试~ NL ~挑战~ ~吧……~"});
        changeMonsterAttr(NeowEvent.class, "OPTIONS", new String[]{"[继续]", "[对话]", "[跳过]",
                "[思想有多远给我滚多远]"});
        changeMonsterName(GremlinNob.class, "教导主任");
        changeMonsterName(JawWorm.class, "水友");
        changeMonsterName(Cultist.class, "黑粉");
        // changeMonsterDialog writes the whole DIALOG array, so the existing lines are replaced,
        // not merged.
        changeMonsterDialog(Cultist.class, new String[]{"@把麻痹戒指@ NL @交出来！@", "@把麻痹戒指@ NL @交出来！@",
                "~你竟然~ NL ~没有麻痹戒指……~"});

        changeMonsterName(SpireHeart.class, "Steam总部");
        changeMonsterAttr(SpireHeart.class, "DESCRIPTIONS",new String[]{"@氪金@ …… @氪金@ …… @氪金@ …… NL 整个房间里弥漫着G胖的恐惧…… NL 这就是steam的 #r~总部~ 吗？ 这一切邪恶的源头？",
                "你造成了 #b",
                " 点伤害！ NL G胖 #r@扭动@ 并 #r~流下了血~ …… 但最后却依然在微笑。 NL 难道连你最强的攻击也还是不够吗？",
                "你自问： ~“我之前曾来过这里吗？”~ NL 你觉得自己对G胖总共曾造成过 #b",
                " 点伤害。", " NL 所有挑战G胖的人总共对它造成了 #b", " 点伤害。",
                " NL 氪金声越来越响了，你的 #y~意识逐渐消散……~", "NL 你握紧你的长刀……", "NL 你握住你的匕首……","NL You charge your core to its maximum..。"});

        changeMonsterName(BanditLeader.class, "唐僧");
        changeMonsterName(BanditBear.class, "八戒");
        changeMonsterName(BanditChild.class, "沙僧");
        changeMonsterDialog(BanditLeader.class, new String[]{"八戒，给我上！！", "你会付出代价的！！", "不——！八戒！！"});
        changeMonsterDialog(BanditChild.class, new String[]{"二师兄！！！"});
        changeMonsterDialog(GremlinLeader.class, new String[]{"你是猴子请来的逗比么?", "我们还没完呢！", "孩儿们，操练起来！", "@撤退@ NL @撤退啊！@", "@逃命哇！@"});
        changeMonsterName(Looter.class, "G胖");
        changeMonsterName(Chosen.class, "念书精神错乱的学生");
        changeMonsterName(Mugger.class, "G胖老婆");
        changeMonsterDialog(Looter.class, new String[]{"还不充钱买游戏！", "@你不可以退款——！@", "我的steam打折券在哪儿呢……我找找……", "多谢惠顾，下次光临"});
        // These fields are filled from the DIALOG array the previous line just installed, so the
        // order of that array decides the mapping: index 0 goes to SLASH_MSG1, 1 to DEATH_MSG1, 2
        // to SMOKE_BOMB_MSG and 3 to RUN_MSG.
        changeMonsterAttr(Looter.class, "SLASH_MSG1", Looter.DIALOG[0]);
        changeMonsterAttr(Looter.class, "DEATH_MSG1", Looter.DIALOG[1]);
        changeMonsterAttr(Looter.class, "SMOKE_BOMB_MSG", Looter.DIALOG[2]);
        changeMonsterAttr(Looter.class, "RUN_MSG", Looter.DIALOG[3]);

        changeMonsterDialog(Mugger.class, new String[]{"还不充钱买游戏！", "多谢惠顾，下次光临"});
        // Mugger's replacement array has two entries, so only indices 0 and 1 are copied into its
        // message fields.
        changeMonsterAttr(Mugger.class, "SLASH_MSG1", Mugger.DIALOG[0]);
        changeMonsterAttr(Mugger.class, "DEATH_MSG1", Mugger.DIALOG[1]);

        changeMonsterDialog(GremlinNob.class, new String[]{"你竟敢不写作业!!!"});
        changeMonsterDialog(Chosen.class, new String[]{"陈独秀你可以坐下了..."});
        changeMonsterDialog(Byrd.class, new String[]{"@我要飞得更高！@ NL @飞得更高！@", "击晕……"});
        changeMonsterDialog(TimeEater.class, new String[]{"~啊……~ NL ~…又有水友来送了…~", "~愚蠢……~ NL @何等愚蠢！@"});
        changeMonsterDialog(Champ.class, new String[]{"你管自己技术主播？", "是谁在那里装逼如此耀眼！", "二层你是过不去了！ NL @哈哈哈！@", "来啊我让你打！ NL 你个菜鸡主播！",
                "~你惹火我了……~", "@翻盘？@ NL @不可能的！！@ ", "~去~ ~死~ ~。。。~", "赶紧去凉凉吧！"});
        // The Snecko field here is MOVES rather than DIALOG, so it is written directly with
        // changeMonsterAttr.
        changeMonsterAttr(Snecko.class, "MOVES", new String[]{"钛合金狗眼", "扫尾", "噬咬"});
        changeMonsterDialog(SlimeBoss.class, new String[]{"~老爷爷……~ NL #r~碰~ #r~瓷~ #r~！！~", "打断！"});
        changeMonsterDialog(Maw.class, new String[]{"@一层你敢打我儿子！！@"});

        changeMonsterDialog(GremlinWizard.class, new String[]{"","我要上厕所！", "~要憋不住咯！！~", "@我去……@ NL @叫援军！@", "~太…~ NL ~危险了……~ NL ~走了走了……~"});

        changeMonsterDialog(GiantHead.class, new String[]{"~老王赐予我力量~", "~小头爸爸在哪儿~", "~骚~ ~猪~ NL ~骚~ ~猪~", "~为什么你~ NL ~还不换游戏？~"});

    }

    /**
     * Rewrites event names, description arrays and option arrays in the same reflective way, then
     * copies single description entries into each event's per-message fields. It uses the same
     * EGMS guard and is called from the constructor right after changeMonsterNameAndDialog.
     */
    public void changeEventNameAndMessage() {
        if (!MelreTra.EGMS) {
            return;
        }
        changeMonsterName(GoopPuddle.class,"化粪池");
        changeMonsterAttr(GoopPuddle.class, "DESCRIPTIONS", new String[]
                {"放学的路上，你不慎掉进了一个化粪池里。 NL 可是池子里 @全是@ #g@不明固体液体@ ！ NL 你感觉你要和他们融为一体了，便拼命想要从坑中脱身。 NL 你的耳朵、鼻子和全身都被不明物质给浸透了。 NL NL 爬出来后，你发现自己的 #y大宝剑优惠券 似乎没了。你回头一看，发现化粪池里不但有你掉落的大宝剑优惠券，还有不少其他主播们落下的 #y大宝剑优惠券 。",
                        "你成功喝干了这个池子，你成功地捞出了不少 #y大宝剑优惠券 。",
                        "你觉得还是留着给下一个主播享用吧。"
                });

        changeMonsterAttr(GoopPuddle.class, "OPTIONS", new String[]{
                "[喝干] #g获得 #g", " #g金币。 #r失去 #r"," #r生命。",
                "[真鸡儿恶心] #r失去 #r", " #r金币。", "[离开]"
        });


        // These copies read GoopPuddle.DESCRIPTIONS after it was replaced above, so indices 0 to 2
        // of the new array land in DIALOG_1, GOLD_DIALOG and LEAVE_DIALOG; if the DESCRIPTIONS
        // write failed, they get the original entries.
        changeMonsterAttr(GoopPuddle.class, "DIALOG_1", GoopPuddle.DESCRIPTIONS[0]);
        changeMonsterAttr(GoopPuddle.class, "GOLD_DIALOG", GoopPuddle.DESCRIPTIONS[1]);
        changeMonsterAttr(GoopPuddle.class, "LEAVE_DIALOG", GoopPuddle.DESCRIPTIONS[2]);

        changeMonsterName(Beggar.class, "要饭主播");
        changeMonsterAttr(Beggar.class, "DESCRIPTIONS", new String[]
                {"你在街上逛遇到了一个蓬头垢面的乞丐，你意识到他是一个主播，他对你说：“给个弱鸡吧，老铁。”",
                        "主播低头看着手机，喃喃自语： NL “你是个穷逼……穷逼。”",
                        "主播突然脱下了假发，原来他是 #b秃子 ！ NL @“你真是个善良的水友，接受我的光明顶的净化吧！”@ 他大声叫起来。 NL 老实说你有点不知道他用的到底是什么洗发水。",
                        "@“希望你下次能送我个火箭，朋友！”@ 他冲你喊着。 NL 你默默的点了取关，去看下一个直播间。"
                });
        changeMonsterAttr(Beggar.class, "OPTIONS", new String[]{
                "[给弱鸡] #y", "  #y金币： #g从你的牌组中移除一张牌。", "[锁定] 需要： "
                ," 金币。", "[继续]", "[离开]", "选择一张牌移除。"
        });


        // Beggar's new DESCRIPTIONS has four entries, and they map in order onto the four dialog
        // fields here.
        changeMonsterAttr(Beggar.class, "DIALOG_1", Beggar.DESCRIPTIONS[0]);
        changeMonsterAttr(Beggar.class, "CANCEL_DIALOG", Beggar.DESCRIPTIONS[1]);
        changeMonsterAttr(Beggar.class, "PURGE_DIALOG", Beggar.DESCRIPTIONS[2]);
        changeMonsterAttr(Beggar.class, "POST_PURGE_DIALOG", Beggar.DESCRIPTIONS[3]);

        changeMonsterName(GoldenIdolEvent.class, "麻痹戒指");
        changeMonsterAttr(GoldenIdolEvent.class, "DESCRIPTIONS", new String[]{
                "你正在玩某个坑人的游戏，你发现了一个 #y麻痹戒指 掉在地上，看起来不咋值钱。 NL NL 估计是被某个玩家故意丢在地上的。",
                "你捡起麻痹戒指，“还我+13的麻痹戒指”突然埋伏多时的陈小春从旁边杀了出来。 NL 只见它手持两把锟斤拷，口中疾呼烫烫烫。",
                "@快跑！@ NL 玩命的往新手村跑，不幸挨了他几发技能。",
                "你用尽全力痛扁陈小春。他吓得落荒而逃，你可以寻找安全的出路。",
                "@咕叽！@ NL 陈小春对你甩出所有的技能，但看起来你并没有大碍，可以离开了。",
                "没有比这更明显的陷阱了吧。 NL 你决定还是不要去捡这个破烂装备。"
        });

        changeMonsterAttr(GoldenIdolEvent.class, "OPTIONS", new String[]{
                "[拿走] #g得到金神像。 #r触发一个陷阱。", "[离开]", "[逃跑] #r被诅咒——受伤。",
                "[砸烂] #r受到 #r", " #r点伤害。", "[躲藏] #r失去 #r", " #r最大生命。",
        });


        // The six new descriptions map one to one onto the six DIALOG_ fields, from start through
        // ignore.
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_START", GoldenIdolEvent.DESCRIPTIONS[0]);
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_BOULDER", GoldenIdolEvent.DESCRIPTIONS[1]);
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_CHOSE_RUN", GoldenIdolEvent.DESCRIPTIONS[2]);
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_CHOSE_FIGHT", GoldenIdolEvent.DESCRIPTIONS[3]);
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_CHOSE_FLAT", GoldenIdolEvent.DESCRIPTIONS[4]);
        changeMonsterAttr(GoldenIdolEvent.class, "DIALOG_IGNORE", GoldenIdolEvent.DESCRIPTIONS[5]);

        changeMonsterName(LivingWall.class, "直播取关");
        changeMonsterAttr(LivingWall.class, "DESCRIPTIONS", new String[]{
                "你正在直播凉凉尖塔，四周突然刷起了弹幕 @哐@ 地一下 @刷满了屏@ ！ NL NL 屏幕上刷满了三种弹幕： NL #b“直播倒立lashi我就点关注。” NL #p“直播日五档电风扇我就点关注。” NL #y“直播水泥地蝶泳我就点关注。",
                "水友们满意的点了关注，你可以继续直播了。"

        });

        changeMonsterAttr(LivingWall.class, "OPTIONS", new String[]{
                "[倒立lashi] #g移除你牌组中的一张牌。", "[日五档电风扇] #g变化你牌组中的一张牌。", "[水泥地蝶泳] #g升级你牌组中的一张牌。","选择一张牌移除。",
                "选择一张牌变化。", "选择一张牌升级。", "[离开]", "[锁定] 需要： 可以升级的牌"
        });


        changeMonsterAttr(LivingWall.class, "DIALOG_1", LivingWall.DESCRIPTIONS[0]);
        changeMonsterAttr(LivingWall.class, "RESULT_DIALOG", LivingWall.DESCRIPTIONS[1]);

        changeMonsterName(GremlinWheelGame.class, "坑爹大转盘");
        changeMonsterAttr(GremlinWheelGame.class, "DESCRIPTIONS", new String[]{
                "你路过学校门口,只见一个摆地摊的小贩在门口吆喝:一等奖瓶起子一个,二等奖康帅傅矿泉水一瓶,三等奖时尚卫生纸一卷...小伙子,我看你相貌不凡,要不要来一发?",//0
                "“你赢得了一些 #y金币 ！ NL 噢耶！！！”",//1
                "“啊，一件 #g礼物 ！ NL 请收下吧！”",//2
                "“哦哦，一次免费的 #g回复 ！”",//3
                "“看起来你赢得了一个 #p诅咒 ！ NL 这就比较糟糕啦。 NL 好吧！那么祝你下次好运啦！”",//4
                "“哦哦， #r~黑暗的力量……~ NL 在你的牌组中选择一张移除吧！”",//5
                "“呃欧！ NL 你输了！” NL 你看见他拿出了一把小刀……",//6
                "你向这个疯子砍了过去，但他的速度太快了！ NL 你被他的小刀砍中了几次。 NL “代价已经付清！！” NL 他说着就和转盘一起在烟雾中消失了。"//7
        });

        // Only the intro line is copied into a separate field for this event; the other seven
        // descriptions stay in DESCRIPTIONS alone.
        changeMonsterAttr(GremlinWheelGame.class, "INTRO_DIALOG",GremlinWheelGame.DESCRIPTIONS[0]);
        changeMonsterName(Nloth.class, "穷逼主播");
        changeMonsterAttr(Nloth.class, "DESCRIPTIONS", new String[]{
                "你正在某个直播平台看直播。当你打开一个熟悉的房间，只见一个可怜兮兮的主播带着哭腔说。 NL “我已经三天没看到有人送我礼物了，各位老铁可怜可怜我这个两百线开外的陋逼小主播吧。”",
                "你随手丢给主播一个弱鸡。 NL 主播受宠若惊，慌忙的给你上了房管。",
                "你疯狂的刷着弹幕喷这个主播，然后你被禁言了。"
        });
        changeMonsterAttr(Nloth.class, "OPTIONS", new String[]{
                "[给个弱鸡： ","] #r失去这件遗物。 #g获得一件特别的遗物。", "[离开直播间]"
        });
        changeMonsterAttr(Nloth.class, "DIALOG_1", Nloth.DESCRIPTIONS[0]);
        changeMonsterAttr(Nloth.class, "DIALOG_2", Nloth.DESCRIPTIONS[1]);
        changeMonsterAttr(Nloth.class, "DIALOG_3", Nloth.DESCRIPTIONS[2]);
        changeMonsterName(Cleric.class,"主播绝技");
        changeMonsterAttr(Cleric.class,"DESCRIPTIONS",new String[]
                {
                "你很想当一名主播，这时候你收到一条消息。 NL “ @你好啊朋友！@ 我是一名气人 #b主播 ！你想不想学习成为气人主播的绝技么？！”。",
                "你捂着疼痛的胯下。 NL 主播得意的说：“日五档电风扇可是主播吹牛逼必学的能力哦。那么 @祝你早日成为大主播啦！@ ”",
                "你捂着青一块紫一块的身体。 NL 主播得意的说：“水泥地蝶泳可是主播吹牛逼必学的能力哦。那么 @祝你早日成为大主播啦！@ ”",
                "你觉得当气人 #b“主播” 太丢人 ，就这样拉黑了对方。"
        });
        changeMonsterAttr(Cleric.class, "OPTIONS", new String[]{
                "[学习日五档电风扇] #y35 #y金币 ： #g回复 #g","[锁定] 需要： "," 金币。",
                "[学习水泥地蝶泳] #y"," #y金币 : #g从你的牌组中 #g移除一张牌。","[锁定] 需要： 50 金币。",
                "[离开]","选择一张牌移除。","。"
        });
        changeMonsterAttr(Cleric.class, "DIALOG_1", Cleric.DESCRIPTIONS[0]);
        changeMonsterAttr(Cleric.class, "DIALOG_2", Cleric.DESCRIPTIONS[1]);
        changeMonsterAttr(Cleric.class, "DIALOG_3", Cleric.DESCRIPTIONS[2]);
        changeMonsterAttr(Cleric.class, "DIALOG_4", Cleric.DESCRIPTIONS[3]);

        changeMonsterName(Addict.class,"穷逼主播");
        changeMonsterAttr(Addict.class, "DESCRIPTIONS", new String[]
                {
                "你正在某个直播平台看直播。当你打开一个熟悉的房间，只见一个可怜兮兮的主播带着哭腔说。 NL “我已经三天没看到有人送我礼物了，各位老铁可怜可怜我这个两百线开外的陋逼小主播吧。”",
                "你随手丢给主播一个弱鸡。 NL 主播受宠若惊，慌忙的给你上了房管。",
                "你疯狂的刷着弹幕喷这个主播，然后你被禁言了。"
        });

        changeMonsterAttr(Addict.class, "OPTIONS", new String[]
                {
                "[给他弱鸡] #y","  #y金币： #g得到一件遗物。","[锁定] 需要： ", " 金币。",
                "[给他辣眼睛] #g得到一件遗物。 #r失去 #rJ.A.X 。","[锁定] 需要： J.A.X。",
                "[离开] 无视他。","[离开]"
        });

        // Addict gets the same three descriptions as Nloth above, copied under its own field
        // names.
        changeMonsterAttr(Addict.class,"INTRO_BODY",Addict.DESCRIPTIONS[0]);
        changeMonsterAttr(Addict.class,"ACCEPT_BODY",Addict.DESCRIPTIONS[1]);
        changeMonsterAttr(Addict.class,"REJECT_BODY",Addict.DESCRIPTIONS[2]);


        changeMonsterName(TheJoust.class,"直播竞猜");
        changeMonsterAttr(TheJoust.class, "DESCRIPTIONS", new String[]
                {
                "你正正在看直播竞猜…… NL @“各位老铁注意了！”@ NL NL 只见主播大声强调。",
                "“今天我就给你们见识下什么叫做真正的 #y技术主播 ！ 如果我不能一命通关，我就直播倒立lashi,日五档电风扇外加水泥地蝶泳。 NL NL 老铁们， #b盘 ,已经开始了 多买多赚少买少赚,不买你就只能看着旁边的老铁赚了!”",
                "毕竟是出了名的 #y理财主播 NL NL 你觉得无脑压负比较安全。",
                "“ #马桶之神 啊，给我力量！” NL NL 主播大吼一声,开始风骚操作。",
                "NL #y@*哐啷*！！@ #r@*铛！！*@ NL NL #g@*砰！！*@",
                "看来狗屎运来了谁也挡不住,菜鸡主播竟然赢了。 NL NL ",
                "看来理财主播的名号不是浪得虚名的,没过几秒主播就凉了。 NL NL ",
                "你 #g赌赢了 。你可以目送着别人上天台了。",
                "你 #r赌输了 。于是你穿着仅剩的内裤继续上路了。"
        });
        changeMonsterAttr(TheJoust.class, "OPTIONS", new String[]
                {
                "[继续]","[无脑压负] #y赌 #y","  #y金币 —— #g70%: #g赢得 #g"," #g金币。",
                "[赌主播赢] #y赌 #y","  #y金币 —— #g30%: #g赢得 #g","[观战]","[离开]"
        });
        // All nine TheJoust descriptions, indices 0 through 8, are copied out, each to its own
        // message field.
        changeMonsterAttr(TheJoust.class,"HALT_MSG",TheJoust.DESCRIPTIONS[0]);
        changeMonsterAttr(TheJoust.class,"EXPL_MSG",TheJoust.DESCRIPTIONS[1]);

        changeMonsterAttr(TheJoust.class,"BET_AGAINST",TheJoust.DESCRIPTIONS[2]);
        changeMonsterAttr(TheJoust.class,"BET_FOR",TheJoust.DESCRIPTIONS[3]);
        changeMonsterAttr(TheJoust.class,"COMBAT_MSG",TheJoust.DESCRIPTIONS[4]);
        changeMonsterAttr(TheJoust.class,"NOODLES_WIN",TheJoust.DESCRIPTIONS[5]);
        changeMonsterAttr(TheJoust.class,"NOODLES_LOSE",TheJoust.DESCRIPTIONS[6]);
        changeMonsterAttr(TheJoust.class,"BET_WON_MSG",TheJoust.DESCRIPTIONS[7]);
        changeMonsterAttr(TheJoust.class,"BET_LOSE_MSG",TheJoust.DESCRIPTIONS[8]);

    }

    /**
     * Builds the character in a fixed order: the static text rewrites first, then the speech
     * bubble position, then animation setup, and finally initializeClass with the loadout.
     */
    public Td1madaoNewCharacter(String name, PlayerClass setClass) {
        super(name, setClass);

        // These write static fields on every construction, so a second construction simply writes
        // the same values again.
        changeMonsterNameAndDialog();

        changeEventNameAndMessage();

        // The bubble sits 220 scaled units above the draw position and is computed once here, from
        // drawX and drawY as they are at construction.
        this.dialogX = (this.drawX + 0.0F * Settings.scale);
        this.dialogY = (this.drawY + 220.0F * Settings.scale); // set location for text bubbles

        // This call must come before initializeClass, which reads the first idle animation's path
        // from the queue it fills.
        AnimQueue.initAnimations();

        // The first argument is the main image path taken from that queue; the four floats place
        // and size the hitbox at 240 by 240, and the EnergyManager gives 3 energy per turn.
        initializeClass(AnimQueue.idleAnimationQueue[0].animPath,
                "img/charAsset/shoulder.png", // campfire pose
                "img/charAsset/shoulder2.png", // another campfire pose
                "img/charAsset/corpse.png", // dead corpse
                getLoadout(), 0.0F, 16.0F, 240.0F, 240.0F, new EnergyManager(3)); // energy manager
    }


    /**
     * Writes the static NAME field; does nothing while EGMS is off.
     */
    public static void changeMonsterName(Class monsterClass, String name) {
        if (!MelreTra.EGMS) {
            return;
        }
        changeMonsterAttr(monsterClass, "NAME", name);
    }

    /**
     * Writes the static DIALOG field with the given array.
     */
    public static void changeMonsterDialog(Class monsterClass, String[] dialog) {
        if (!MelreTra.EGMS) {
            return;
        }
        changeMonsterAttr(monsterClass, "DIALOG", dialog);
    }

    // Overwrites a static (possibly final) field of the given class by reflection
    public static void changeMonsterAttr(Class monsterClass, String attrName, Object name) {
        // Each public helper repeats this check, so calling this method directly is also a no-op
        // while EGMS is off.
        if (!MelreTra.EGMS) {
            return;
        }
        try {
            // getDeclaredField finds only fields declared on monsterClass itself, not inherited
            // ones; a wrong name throws, and the exception is swallowed below.
            Field nameField = monsterClass.getDeclaredField(attrName);
            Field modifiersField = Field.class.getDeclaredField("modifiers");
            modifiersField.setAccessible(true);
            // Clearing the FINAL bit through Field's own modifiers field is what lets a final
            // static be assigned; without it, set would throw.
            modifiersField.setInt(nameField, nameField.getModifiers() & ~Modifier.FINAL);
            nameField.setAccessible(true);
            // The null receiver means only static fields can be set. Any failure in these steps,
            // including a type mismatch between the field and the value, is caught and ignored,
            // and the field keeps its old value.
            nameField.set(null, name);
        } catch (Exception ignored) {
        }
    }

    /**
     * Looks up the exchange for the current combat, turn and given type, then schedules its lines.
     * Nothing is queued when no entry matches or EGMS is off, and any exception is dropped.
     */
    public static void startDialog(String dialogType) {
        if (!MelreTra.EGMS) {
            return;
        }

        try {
            // Both delays are countdowns that flushPlayerTalky later reduces by AnimQueue's delta
            // on each update.
            int longDelay = 5000;
            int shortDelay = 2500;
            // Type '1' shortens both delays by 1500, giving 3500 and 1000 instead of 5000 and
            // 2500, so the gap between the two lines stays 2500.
            if (dialogType.equals("1")) {
                longDelay -= 1500;
                shortDelay -= 1500;
            }
            // Example: on the first turn of a 'Cultist' fight with type '0', the key is
            // 'Cultist|0|0' if getTurnNumber returns 0. Cultist has only a '|1|1' entry, so get
            // returns null and nothing is said.
            MyDialog dialog = myDialogGroup.get(getRoomName() + "|" + getTurnNumber() + "|" + dialogType);
            if (dialog != null) {
                // convert decides who talks second. When it is true the monster gets longDelay and
                // the player speaks first after shortDelay. Otherwise the monster leads after
                // shortDelay and the player replies after longDelay.
                if (dialog.convert){
                    randomMonsterSay(dialog.monsterSay, longDelay);
                    playerSay(dialog.playerSay, shortDelay);
                }else {
                    randomMonsterSay(dialog.monsterSay, shortDelay);
                    playerSay(dialog.playerSay, longDelay);
                }


            }
        } catch (Exception e) {
        }
    }

    /**
     * The map keys must equal this value exactly, including spaces and case, for any exchange to
     * be found.
     */
    public static String getRoomName() {
        return AbstractDungeon.lastCombatMetricKey;
    }


    /**
     * Queues the player's line with a countdown instead of adding it to the action queue at once;
     * null text is ignored.
     */
    public static void playerSay(String s, int time) {
        if (!MelreTra.EGMS) {
            return;
        }
        if (s != null) {
            // The QuickTalkAction is built now but runs only when flushPlayerTalky finds its time
            // at or below zero.
            talkyList.add(new TalkData(new QuickTalkAction(AbstractDungeon.player, s, 6.0F, 6.0F, true), time));
        }
    }

    /**
     * The speaking monster is chosen when the line is queued, not when it is shown.
     */
    public static void randomMonsterSay(String s, int time) {
        if (!MelreTra.EGMS) {
            return;
        }
        if (s != null) {
            // The true argument limits the pick to monsters that can be targeted.
            AbstractMonster target = AbstractDungeon.getMonsters().getRandomMonster(true);//hittable
            talkyList.add(new TalkData(new QuickTalkAction(target, s, 6.0F, 6.0F, false), time));
        }
    }

    @Override
    public void preBattlePrep() {
        super.preBattlePrep();
        if (!MelreTra.EGMS) {
            return;
        }
        // Set once per fight so the first turn-start lookup uses the reduced turn number;
        // applyStartOfTurnRelics clears it after that lookup.
        isFirstStart = true;
    }

    /**
     * While isFirstStart is set the result is one lower: turn 1 becomes 0, so first-turn exchanges
     * use the '|0|' keys.
     */
    public static int getTurnNumber() {
        return isFirstStart ? GameActionManager.turn - 1 : GameActionManager.turn;
    }

    /**
     * Runs at each turn start: after the base relic handling, it decays Intangible, resets a
     * shared patch flag, may show a one-time tip, and then starts the type '0' dialog for this
     * turn.
     */
    @Override
    public void applyStartOfTurnRelics() {
        super.applyStartOfTurnRelics();
        reduceIntangible();
        // Const.CharacterOptionPatchOnce is cleared at every turn start, so anything that reads it
        // sees false again from here on.
        Const.CharacterOptionPatchOnce = false;
        // dontShowAgain is static and set only here, so the tip appears at most once per process,
        // at the first turn start on floor 1; it is shown whether or not EGMS is on.
        if (!dontShowAgain && AbstractDungeon.floorNum == 1) {
            dontShowAgain = true;
            // The tip is assigned from the Timer's own thread after a 1 millisecond delay, not
            // directly on this call.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    AbstractDungeon.ftue = new FtueTip("SampleAuthor提示", "mod不定期更新,最新下载地址看贴吧精品区我的帖子.~BY:SampleAuthor",
                            330.0F * Settings.scale, 400.0F * Settings.scale, FtueTip.TipType.ENERGY);
                }
            }, 1);
        }
        if (!MelreTra.EGMS) {
            return;
        }
        // The lookup must run before isFirstStart is cleared; otherwise the first turn would be
        // looked up without the one-turn reduction.
        startDialog("0");
        isFirstStart = false;
    }

    /**
     * Decays the player's Intangible at each turn start: an amount above 0 is reduced by one
     * through a queued action, and an amount of 0 removes the power.
     */
    private void reduceIntangible() {
        if (this.hasPower("Intangible")) {
            AbstractPower myp = this.getPower("Intangible");
            myp.flash();
            if (myp.amount == 0) {
                AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(this, this, "Intangible"));
            } else {
                AbstractDungeon.actionManager.addToBottom(new ReducePowerAction(this, this, "Intangible", 1));
            }
        }
    }

    /**
     * On each update, reads the delta, runs the base update, advances the texture animation, then
     * counts down pending speech.
     */
    @Override
    public void update() {
        int delta = AnimQueue.getDelta();
        super.update();
        // The animation advances even when EGMS is off; only the speech countdown is skipped then.
        AnimQueue.getNextTexture(this);
        if (!MelreTra.EGMS) {
            return;
        }
        flushPlayerTalky(delta);
    }

    /**
     * Subtracts delta from every pending entry and sends due entries to the action queue; the rest
     * carry over in a new list. Example: an entry at 2500 receiving a delta of 1000 per call runs
     * on the third call, at -500.
     */
    private void flushPlayerTalky(int delta) {
        if (!MelreTra.EGMS) {
            return;
        }
        List<TalkData> newTalkyList = new ArrayList<>();
        for (TalkData data : talkyList) {
            data.time -= delta;
            if (data.time <= 0) {
                // addToTop puts the line ahead of actions already waiting. When several lines fall
                // due in one update, each one pushed goes in front of the last, so the last due
                // entry in list order plays first.
                AbstractDungeon.actionManager.addToTop(data.quickTalkAction);
            } else {
                newTalkyList.add(data);
            }
        }
        // Replacing the static list drops the entries that fired, so each line is queued only
        // once.
        talkyList = newTalkyList;
    }

    /**
     * Wraps the base draw to find which cards it added, and triggers AfricaPower for each curse
     * among them.
     */
    @Override
    public void draw(int numCards) {
        List<AbstractCard> handBefore = new ArrayList<>();
        List<AbstractCard> drawnCards = new ArrayList<>();
        // Snapshot taken before the draw; removing these from the hand afterwards leaves only the
        // cards this call added.
        handBefore.addAll(this.hand.group);
        super.draw(numCards);
        drawnCards.addAll(this.hand.group);
        drawnCards.removeAll(handBefore);
        if (this.hasPower(AfricaPower.POWER_ID)) {
            AbstractPower myp = this.getPower(AfricaPower.POWER_ID);
            for (AbstractCard card : drawnCards) {
                if (card.type == AbstractCard.CardType.CURSE) {
                    // Each drawn curse queues its own heal of the power's amount plus one extra
                    // draw. With AfricaPower at 3 and two curses drawn, the player gets two heals
                    // of 3 and two more cards.
                    AbstractDungeon.actionManager.addToBottom(new HealAction(this, this, myp.amount));
                    AbstractDungeon.actionManager.addToBottom(new DrawCardAction(this, 1));
                    myp.flash();
                }
            }
        }
    }

    /**
     * Card IDs for the starting deck, in this order: five Strike_P, four Defend_P, one KnightKick
     * and one Chip, eleven in all.
     */
    public static ArrayList<String> getStartingDeck() {
        ArrayList<String> retVal = new ArrayList<>();
        retVal.add("Strike_P");
        retVal.add("Strike_P");
        retVal.add("Strike_P");
        retVal.add("Strike_P");
        retVal.add("Strike_P");

        retVal.add("Defend_P");
        retVal.add("Defend_P");
        retVal.add("Defend_P");
        retVal.add("Defend_P");

        retVal.add(KnightKick.ID);
        retVal.add(Chip.ID);
        return retVal;
    }

    /**
     * Returns Apod as the only starting relic and, as a side effect, marks it as seen in the
     * unlock tracker each time it is called.
     */
    public static ArrayList<String> getStartingRelics() {
        ArrayList<String> retVal = new ArrayList<>();
        retVal.add(Apod.ID);
        UnlockTracker.markRelicAsSeen(Apod.ID);
        return retVal;
    }

    public static CharSelectInfo getLoadout() {
        // Character select data: 70 of 70 hit points, 99 gold and 5 cards drawn per turn, with the
        // relic and deck lists above. Because it calls getStartingRelics, each call also marks
        // Apod as seen.
        return new CharSelectInfo("尤尔哈2B", "一个很坑的mod人物,BY:SampleAuthor", 70, 70, 99, 5,
                Td1madaoCharacterEnum.TD1MADAO_NEW_CHARACTER,
                getStartingRelics(),
                getStartingDeck(), false);
    }
}
