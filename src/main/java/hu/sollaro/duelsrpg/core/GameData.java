package hu.sollaro.duelsrpg.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import hu.sollaro.duelsrpg.activity.MainActivity;
import hu.sollaro.duelsrpg.combat.CombatActivity;
import hu.sollaro.duelsrpg.gui.combat.CastingBarGUI;
import hu.sollaro.duelsrpg.gui.inventory.InventoryView;
import hu.sollaro.duelsrpg.gui.shop.ShopperView;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.ability.rank.Rank;
import hu.sollaro.duelsrpg.model.ability.spell.Spell;
import hu.sollaro.duelsrpg.model.achievement.Achievement;
import hu.sollaro.duelsrpg.model.arena.ranking.RankingEntry;
import hu.sollaro.duelsrpg.model.arena.reward.Reward;
import hu.sollaro.duelsrpg.model.arena.season.Season;
import hu.sollaro.duelsrpg.model.entity.GameObject;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.collection.CollectionEntry;
import hu.sollaro.duelsrpg.model.companion.Companion;
import hu.sollaro.duelsrpg.model.duel.Duel;
import hu.sollaro.duelsrpg.model.event.GameEvent;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.interaction.Interaction;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.item.action.ItemAction;
import hu.sollaro.duelsrpg.model.item.category.ItemCategory;
import hu.sollaro.duelsrpg.model.item.filter.ItemFilter;
import hu.sollaro.duelsrpg.model.item.template.ItemTemplate;
import hu.sollaro.duelsrpg.model.map.MapTile;
import hu.sollaro.duelsrpg.model.message.GameMessage;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.model.purchase.PurchaseItem;
import hu.sollaro.duelsrpg.model.purchase.PurchaseOffer;
import hu.sollaro.duelsrpg.model.quest.Quest;
import hu.sollaro.duelsrpg.model.answer.QuestGiver;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;
import hu.sollaro.duelsrpg.task.callback.TaskCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Central source of game content and screen actions. Encounters reads quest givers from the
 * instance held in Icons.gameData, so every implementation must be assigned there before any
 * Encounters method runs.
 */
public interface GameData {
    int getInt1();
    String getString1();
    int getInt2();
    int getInt3();
    List<QuestGiver> getQuestGivers1();
    DuelsTab getTab1();
    int getInt4();
    int getInt5();
    float getFloat1();
    String getString2();
    long getLong1();
    int getInt6();
    String getString3();
    int getInt7();
    int getInt8();
    int getInt9();
    double getDouble1();
    DuelsTab getTab2();
    int getInt10();
    double getDouble2();
    long getLong2();
    int getInt11();
    StatType getStatType1();
    DuelsTab getTab3();
    int getInt12();
    Achievement getAchievement1();
    String getString4();
    int getInt13();
    int getInt14();
    DuelsTab getTab4();
    String getString5();
    StatType getStatType2();
    int getInt15();
    int getInt16();
    String getString6();
    int getInt17();
    String getString7();
    int getInt18();
    String getString8();
    List<String> getStrings1();
    List<Duel> getDuels1();
    String getString9();
    double getDouble3();
    int getInt19();
    int getInt20();
    int getInt21();
    Companion getCompanion1();
    StatType getStatType3();
    int getInt22();
    String getString10();
    int getInt23();
    String getString11();
    List<Item> getItems1();
    float getFloat2();
    int getInt24();
    Item getItem1();
    int getInt25();
    double getDouble4();
    String getString12();
    int getInt26();
    StatType getStatType4();
    DuelsTab getTab5();
    String getString13();
    int getInt27();
    String getString14();
    int getInt28();
    int getInt29();
    int getInt30();
    StatType getStatType5();
    int getInt31();
    int getInt32();
    int getInt33();
    String getString15();
    int getInt34();
    int getInt35();
    StatType getStatType6();
    String getString16();
    String getString17();
    int getInt36();
    int getInt37();
    DuelsTab getTab6();
    int getInt38();
    StatType getStatType7();
    String getString18();
    String getString19();
    int getInt39();
    int getInt40();
    int getInt41();
    int getInt42();
    String getString20();
    int getInt43();
    int getInt44();
    float getFloat3();
    int getInt45();
    double getDouble5();
    StatType getStatType8();
    StatType getStatType9();
    int getInt46();
    int getInt47();
    int getInt48();
    int getInt49();
    StatType getStatType10();
    StatProvider getStatProvider1();
    List<Perk> getPerks1();
    int getInt50();
    int getInt51();
    /**
     * The return type is the concrete HashMap, not Map. Callers may rely on that, so narrowing it
     * to Map would break any caller that stores the result as a HashMap.
     */
    HashMap<String, GameObject> getObjects1();
    int getInt52();
    int getInt53();
    int getInt54();
    int getSpellValue(Spell spell);
    /**
     * The lookup takes the gladiator as well as the key, so the same key can yield a different
     * Item for different gladiators.
     */
    Item getItem(String key, Gladiator gladiator);
    Buff getBuffByStatType(StatType statType);
    Rank getRank1(int value);
    GameMessage getMessage(String key);
    String getString(String first, String second);
    /**
     * The getObjects methods that take an Activity or Context need a live UI context. Call them
     * from a screen, not from code with no context.
     */
    List<GameObject> getObjects2(Activity activity, Gladiator gladiator);
    List<Duel> getDuels2(Gladiator gladiator, int first, int second);
    /**
     * The element type comes from the com.android.billingclient.api package, so this interface
     * cannot compile without that billing dependency on the classpath.
     */
    List<PurchaseItem> toPurchaseItems(List<com.android.billingclient.api.h> billingItems);
    void handleActivity(Activity activity);
    void showShop(Activity activity, Gladiator gladiator, ShopperView shopperView);
    void showItemAction(Activity activity, Gladiator gladiator, ItemAction itemAction);
    void showInteraction(Activity activity, Gladiator gladiator, Interaction interaction);
    void showQuest(Activity activity, Gladiator gladiator, Quest quest);
    void showText(Activity activity, Gladiator gladiator, String text);
    void applyToGladiator(Context context, Gladiator gladiator);
    void showMessage(MainActivity activity, Gladiator gladiator, GameMessage message);
    void bindCombatView(CombatActivity activity, View view);
    /**
     * The first and second gladiator are passed in a fixed order. Swapping them at a call site
     * swaps their roles in the combat handling.
     */
    void handleCombat(CombatActivity activity, Gladiator first, Gladiator second, int value);
    void handleCasting(CombatActivity activity, Gladiator first, Gladiator second, CastingBarGUI castingBar);
    void handleInventoryItem(InventoryView inventoryView, Item item, Gladiator gladiator);
    void processGladiator1(Gladiator gladiator);
    void runTask1(Gladiator gladiator, TaskCallback callback);
    boolean checkQuest1(MainActivity activity, Gladiator gladiator, Quest quest);
    boolean checkGladiator1(Gladiator gladiator, int value);
    boolean checkItem(Item item);
    StatType getStatType11();
    int getInt55();
    int getInt56();
    int getInt57();
    Gladiator.Details getDetails(Gladiator gladiator);
    GameObject getObject(String key);
    StatType getStatType12();
    Perk getPerk(int index);
    List<GameObject> getObjects3(Activity activity, Gladiator gladiator);
    List<GameObject> getObjects4(Context context, Gladiator gladiator);
    void runTask2(Gladiator gladiator, TaskCallback callback);
    boolean checkQuest2(MainActivity activity, Gladiator gladiator, Quest quest);
    boolean checkGladiator2(Gladiator gladiator, int value);
    /**
     * Keyed by String like getGladiator(String key). Keep both in mind when keys change, since a
     * key that is absent from one may be looked up in the other.
     */
    HashMap<String, Gladiator> getGladiators();
    int getInt58();
    StatType getStatType13();
    String getString21();
    int getInt59();
    Buff getBuffByKey(String key);
    List<ItemTemplate> getItemTemplates1(int value);
    List<GameObject> getObjects5(Activity activity, Gladiator gladiator);
    void processGladiator2(Gladiator gladiator);
    void runTask3(Gladiator gladiator, TaskCallback callback);
    List<Buff> getBuffs();
    int getInt60();
    int getInt61();
    int getInt62();
    float getFloat4();
    Gladiator getGladiator(String key);
    Rank getRank2(int value);
    List<Spell> getSpells1(Gladiator gladiator);
    void openForGladiator1(Activity activity, Gladiator gladiator);
    void runTask4(Gladiator gladiator, TaskCallback callback);
    int getInt63();
    String getString22();
    int getInt64();
    int getInt65();
    double getDouble6();
    Rank getRank3(int value);
    DuelsTab getTab(String key);
    List<Companion> getCompanions(Gladiator gladiator);
    void openForGladiator2(Activity activity, Gladiator gladiator);
    void runTask5(Gladiator gladiator, TaskCallback callback);
    String getString23();
    /**
     * LinkedHashMap keeps insertion order. Returning this concrete type lets callers depend on the
     * offers iterating in the order they were added, and a plain HashMap would lose that.
     */
    LinkedHashMap<String, PurchaseOffer> getPurchaseOffers();
    List<Item> getItems2();
    String getString24();
    int getInt66();
    int getGladiatorValue(Gladiator gladiator);
    Rank getRank4(int value);
    MapTile getMapTile(String key);
    void openForGladiator3(Activity activity, Gladiator gladiator);
    void runTask6(Gladiator gladiator, TaskCallback callback);
    String getString25();
    int getInt67();
    int getInt68();
    int getInt69();
    Gladiator findGladiator(Gladiator gladiator);
    Spell getSpell(String key);
    Rank getRank5(int value);
    String getString26();
    void openForGladiator4(Activity activity, Gladiator gladiator);
    void runTask7(Gladiator gladiator, TaskCallback callback);
    StatType getStatType14();
    int getInt70();
    int getInt71();
    double getDouble7();
    int getInt72();
    Rank getRank6(int value);
    Achievement getAchievement(String key);
    List<CollectionEntry> getCollectionEntries(Gladiator gladiator);
    void openForGladiator5(Activity activity, Gladiator gladiator);
    void runTask8(Gladiator gladiator, TaskCallback callback);
    int getInt73();
    int getInt74();
    int getInt75();
    int getInt76();
    List<RankingEntry> getRankingEntries();
    /**
     * Encounters.loadEncounters calls this and caches the result. Encounters.getEncounters then
     * reuses it for every later level, so only the level from the first load takes effect unless
     * loadEncounters is called again.
     */
    List<QuestGiver> getQuestGivers(int level);
    void openForGladiator6(Activity activity, Gladiator gladiator);
    void processGladiator3(Gladiator gladiator);
    void runTask9(Gladiator gladiator, TaskCallback callback);
    /**
     * The result is a two-dimensional array. Java does not force its rows to share a length, so
     * callers indexing it should check each row's bounds.
     */
    MapTile[][] getMapTiles();
    int getInt77();
    int getInt78();
    DuelsTab getTab7();
    String getString27();
    List<ItemTemplate> getItemTemplates2(int value);
    void openForGladiator7(Activity activity, Gladiator gladiator);
    void processGladiator4(Gladiator gladiator);
    void runTask10(Gladiator gladiator, TaskCallback callback);
    String getString28();
    int getInt79();
    int getInt80();
    int getInt81();
    String getString29();
    void openForGladiator8(Activity activity, Gladiator gladiator);
    void runTask11(Gladiator gladiator, TaskCallback callback);
    boolean checkGladiator3(Gladiator gladiator);
    List<Spell> getSpells2();
    int getInt82();
    int getInt83();
    int getInt84();
    double getDouble8();
    void openForGladiator9(Activity activity, Gladiator gladiator);
    void processGladiator5(Gladiator gladiator);
    void runTask12(Gladiator gladiator, TaskCallback callback);
    List<ItemCategory> getItemCategories();
    String getString30();
    Achievement getAchievement2();
    int getInt85();
    int getInt86();
    void openForGladiator10(Activity activity, Gladiator gladiator);
    void processGladiator6(Gladiator gladiator);
    void runTask13(Gladiator gladiator, TaskCallback callback);
    String getString31();
    int getInt87();
    int getInt88();
    String getString32();
    int getInt89();
    void processGladiator7(Gladiator gladiator);
    void runTask14(Gladiator gladiator, TaskCallback callback);
    StatType getStatType15();
    double getDouble9();
    int getInt90();
    Spell getSpell1();
    int getInt91();
    void processGladiator8(Gladiator gladiator);
    void runTask15(Gladiator gladiator, TaskCallback callback);
    String getString33();
    int getInt92();
    StatType getStatType16();
    int getInt93();
    int getInt94();
    void runTask16(Gladiator gladiator, TaskCallback callback);
    StatType getStatType17();
    GameConfig getGameConfig();
    DuelsTab getTab8();
    DuelsTab getTab9();
    ItemFilter getItemFilter();
    void runTask17(Gladiator gladiator, TaskCallback callback);
    int getInt95();
    int getInt96();
    double getDouble10();
    Buff getBuff1();
    double getDouble11();
    void runTask18(Gladiator gladiator, TaskCallback callback);
    int getInt97();
    String getString34();
    String getString35();
    GameSession getGameSession();
    int getInt98();
    void runTask19(Gladiator gladiator, TaskCallback callback);
    int getInt99();
    int getInt100();
    int getInt101();
    int getInt102();
    String getString36();
    void runTask20(Gladiator gladiator, TaskCallback callback);
    MapTile getMapTile1();
    int getInt103();
    int getInt104();
    Season getSeason();
    int getInt105();
    int getInt106();
    List<Integer> getIntegers();
    int getInt107();
    String getString37();
    int getInt108();
    List<GameEvent> getGameEvents();
    int getInt109();
    int getInt110();
    DuelsTab getTab10();
    List<Item> getItems3();
    int getInt111();
    int getInt112();
    List<Reward> getRewards();
    int getInt113();
    String getString38();
    int getInt114();
    int getInt115();
    int getInt116();
    String getString39();
    List<Item> getItems4();
    String getString40();
    int getInt117();
    int getInt118();
    int getInt119();
    int getInt120();
    String getString41();
    int getInt121();
    int getInt122();
    int getInt123();
}
