/*
 * Builds the game's ten screen tabs as static DuelsTab constants, each with an icon, display name,
 * lock name, index and help text; some help texts insert names and limits from
 * GameConfig.DEFAULT_CONFIG. The tabs are stored in a map keyed by lock name, which getByName and
 * getAll fill lazily on first use through registerAll. Static initializers run in textual order,
 * so a help text can only mention tabs declared above it. The registration order differs from the
 * index order, and getAll follows the registration order.
 */
package hu.sollaro.duelsrpg.tabs;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.tab.DuelsTab;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TabRegistry {
    /**
     * Each help string is concatenated once during class initialization, so config values that
     * change afterward do not appear in the text.
     */
    private static String tasksHelp = "At the Tasks screen you can see your next 'TO DO'. It start the game with tutorials, later on leads your character by the story.\n\nCompleting tasks often unlocking game features.";
    public static DuelsTab tasksTab = new DuelsTab(R.drawable.tab_tasks, "Tasks", "TASKS", 0, tasksHelp);

    /**
     * The currency name is read from the config at class initialization and fixed into the string.
     */
    private static String tavernHelp = "At the Tavern screen you can start quests to gain experience, " + GameConfig.DEFAULT_CONFIG.getCurrencyName() + " and item rewards.";
    public static DuelsTab tavernTab = new DuelsTab(R.drawable.tab_tavern, "Tavern", "TAVERN", 1, tavernHelp);

    private static String mapHelp = "At the Map screen you can take part in tense combat situations. The type of rewards are greatly different from the ones you can acquire during quests, like crafting materials for " + GameConfig.DEFAULT_CONFIG.getEquipmentName() + ".\n\nYou can also find repeatable encounters here which yields constant gold income.";
    public static DuelsTab mapTab = new DuelsTab(R.drawable.tab_map, "Map", "MAP", 2, mapHelp);

    private static String lexiconHelp = "At the Lexicon screen you can gain some information about the game's world, like NPC-s, slain enemies, factions and scenes.";
    public static DuelsTab lexiconTab = new DuelsTab(R.drawable.tab_lexicon, "Lexicon", "LEXICON", 3, lexiconHelp);

    private static String domainHelp = "The Domain tab represents your leadership in the Valiant Circle's Hideout. Here you can hire staff to work for you, thus you can send them on various missions to gather gold, materials, equipment and more.\n\nEach staff has unique skills which helps them to counter the trials of such missions.\n\nYou can unlock staff by completing quests, however, certain staff can be only unlocked by having the right choice while questing.";
    public static DuelsTab domainTab = new DuelsTab(R.drawable.tab_domain, "Domain", "DOMAIN", 4, domainHelp);

    /**
     * The equip limit is shown as one less than the configured maximum; for example a maximum of 5
     * produces "equip 4 (+1 from weapon)".
     */
    private static String skillsHelp = "At the Skills screen you can see your learnt and equipped skills.\n\nYou have two options to sort:\n - By type\n - By school\n\nYour primary skill is always your weapon's attack. You can only equip " + (GameConfig.DEFAULT_CONFIG.getMaxEquippedSkills() - 1) + " (+1 from weapon) skills at maximum.\n\nYour equipped weapon is the main source of bonus damage to your skill's direct damage.\n\nOver turn damage effects gains only 25% damage bonus from your stats.";
    public static DuelsTab skillsTab = new DuelsTab(R.drawable.tab_skills, "Skills", "SKILLS", 5, skillsHelp);

    private static String inventoryHelp = "At the Inventory screen you can equip and unequip items to micromanagement your character's stats. You can also switch " + GameConfig.DEFAULT_CONFIG.getWeaponName() + " at this screen. You can also sell items here. There is an option to buy back the last " + GameConfig.DEFAULT_CONFIG.getBuybackLimit() + " sold items with double price.\n\nIf your inventory is full, acquired items drops into your mailbox.";
    public static DuelsTab inventoryTab = new DuelsTab(R.drawable.tab_inventory, "Inventory", "INVENTORY", 6, inventoryHelp);

    /**
     * Reads inventoryTab's name, so that tab's declaration has to stay above this one.
     */
    private static String shopHelp = "At the Shop screen you can buy weapons, equipments, recipes, materials and skills from various vendors. The item variety only changes with leveling up.\n\nYou cannot sell items in this screen. If you would like to sell any item, go to the " + inventoryTab.getName() + " screen.";
    public static DuelsTab shopTab = new DuelsTab(R.drawable.tab_shop, "Shop", "SHOP", 7, shopHelp);

    private static String craftingHelp = "At the Crafting screen you can craft various items from learnt recipes if you own the proper materials.\n\nIf you buy a recipe at the " + shopTab.getName() + " screen, your character learns it automatically. If you acquire a recipe by any other way, you have to learn it manually at the " + inventoryTab.getName() + " screen.";
    /**
     * Depends on both shopTab and inventoryTab being initialized earlier in the class.
     */
    public static DuelsTab craftingTab = new DuelsTab(R.drawable.tab_crafting, "Crafting", "CRAFTING", 8, craftingHelp);

    private static String perksHelp = "At the " + GameConfig.DEFAULT_CONFIG.getPerkName() + "s screen you can see every bonus stat your character has including weapon, equipments and " + GameConfig.DEFAULT_CONFIG.getPerkName().toLowerCase() + "s.\n\nYou can spend your learning points here to bolster your character with various combat skills and stats.\n\nOver turn damage effects gains only 25% damage bonus from your stats.";
    /**
     * The display name comes from the config's perk name, while the third argument stays the fixed
     * "PERKS".
     */
    public static DuelsTab perksTab = new DuelsTab(R.drawable.tab_perks, GameConfig.DEFAULT_CONFIG.getPerkName() + "s", "PERKS", 9, perksHelp);

    /**
     * Keyed by each tab's lock name, and empty until registerAll runs.
     */
    static LinkedHashMap<String, DuelsTab> tabsByName = new LinkedHashMap<>();


    static void register(DuelsTab tab) {
        // A second tab with the same lock name would replace the first one in place.
        tabsByName.put(tab.getLockName(), tab);
    }

    /**
     * Replaces the map and adds all ten tabs in this order: tavern, skills, tasks, inventory,
     * shop, perks, domain, map, crafting, lexicon; this is not the 0 to 9 index order.
     */
    public static void registerAll(){
        tabsByName = new LinkedHashMap<>();

        register(tavernTab);
        register(skillsTab);
        register(tasksTab);
        register(inventoryTab);
        register(shopTab);
        register(perksTab);
        register(domainTab);
        register(mapTab);
        register(craftingTab);
        register(lexiconTab);

    }

    public static DuelsTab getByName(String name){
        // An empty map triggers registration, and once it holds the ten tabs later calls skip this
        // step; an unknown name returns null, as LinkedHashMap.get does.
        if (tabsByName.size() == 0) registerAll();
        return tabsByName.get(name);
    }

    public static List<DuelsTab> getAll(){
        if (tabsByName.size() == 0) registerAll();
        // Returns a new list in registration order, so adding to or removing from it leaves the
        // registry unchanged, although the DuelsTab objects in it are the shared ones.
        return new ArrayList<>(tabsByName.values());
    }
}
