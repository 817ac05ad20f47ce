/*
 * Holds the game's factions as shared static GameObject constants and a name-keyed map that is
 * filled with them on first use. Each faction's icon, name and number are fixed when the class
 * loads, but its description is only set inside loadFactions, which then registers it. getFactions
 * and findFaction both call loadFactions when the map is empty, so either can be the first call.
 * getName and getIconResId read the Watchful Eye constant directly and never touch the map.
 * valiantCircleLootTable does not use the map and builds a new table on each call.
 */
package hu.sollaro.duelsrpg.factions;

import hu.sollaro.duelsrpg.comparators.AscendingValueComparator;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.items.ItemCatalog4;
import hu.sollaro.duelsrpg.items.types.LootTable;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FactionRegistry {
    /**
     * Shared instances: loadFactions changes these same objects and stores them in the map itself,
     * so a lookup returns the constant declared here.
     */
    public static GameObject watchfulEye = new GameObject(R.drawable.faction_watchful_eye_icon, "The Watchful Eye", 1);
    public static GameObject crimsonCult = new GameObject(R.drawable.faction_cult_icon, "Crimson Cult", 1);
    public static GameObject goblinGuild = new GameObject(R.drawable.faction_goblins_icon, "Goblin Guild", 5);
    public static GameObject valiantCircle = new GameObject(R.drawable.faction_valiant_icon, "Valiant Circle", 7);
    public static GameObject natives = new GameObject(R.drawable.faction_natives_icon, "Natives", 13);
    public static GameObject elementalistLeague = new GameObject(R.drawable.faction_elementalist_icon, "Elementalist League", 16);
    public static GameObject nightfallOrder = new GameObject(R.drawable.faction_nightfall_icon, "Nightfall Order", 16);
    public static GameObject zelonExpedition = new GameObject(R.drawable.faction_zelon_icon, "Zelon's Expedition", 21);

    /**
     * Keyed by display name. It stays empty until loadFactions runs, and both accessors treat an
     * empty map as the signal to load.
     */
    static HashMap<String, GameObject> factionsByName = new HashMap<>();

    public static List<GameObject> getFactions() {
        // Loads on first use. loadFactions swaps in a whole new map, so it must finish before
        // values() is read.
        if (factionsByName.size() == 0) {
            loadFactions();
        }
        // The values go into a new list before sorting. Callers can reorder or trim the result
        // without touching the registry, and the order comes from the comparator rather than from
        // HashMap iteration, which has no defined order.
        List<GameObject> objects = new ArrayList<>(factionsByName.values());
        Collections.sort(objects, new AscendingValueComparator());
        return objects;
    }

    public static void loadFactions() {
        // A new map makes repeated calls give the same result: the same eight constants get their
        // descriptions again and are registered again instead of piling up.
        factionsByName = new HashMap<>();
        watchfulEye.setDescription("A secret society with a single endeavor.\n\nThey are observing the world from behind the curtains and intervene when necessary.\n\nYou are the only member in Highriver.");
        registerFaction(watchfulEye);

        crimsonCult.setDescription("Led by the mysterious Master Gisrol, the " + crimsonCult.getName() + " does everything in order to make people terrified in town. Their influence in city council grows with each day.\n\nThey know only two types of people. Either you are a cultist, or a lamb. End of story.");
        registerFaction(crimsonCult);

        // Uses the Crimson Cult's name field, so renaming that constant changes this text too. The
        // string is built once per load, not on every read.
        valiantCircle.setDescription("The " + valiantCircle.getName() + " has founded by Mentor Algor to fight back against the " + crimsonCult.getName() + ".");
        registerFaction(valiantCircle);

        natives.setDescription("The " + natives.getName() + " are living in the nearby forests for centuries now. They don't get in touch with townsfolk at all. Their daily routine consists of fishing, hunting and Dueling.");
        registerFaction(natives);

        goblinGuild.setDescription("Goblins works for many clients to forge armors and weapons. They don't really make allies, they rather make customers from other factions.");
        registerFaction(goblinGuild);

        elementalistLeague.setDescription("The members of the " + elementalistLeague.getName() + " glorifies nature's elements like they are Gods.\n\nMost of them living far away from town in sanctums. The variety of changing seasons are deeply express their philosophy about life. They travel a lot to seek exotic sights and resources of forests, hills, volcanoes and seas.");
        registerFaction(elementalistLeague);

        nightfallOrder.setDescription("'Pirates, thieves and assassins.' That's what the townsfolk says about the " + nightfallOrder.getName() + ". But they are calls themselves as 'Knights' and 'Lords' and such. - One thing is for sure, if you see one, you know it. Both their leather and metal equipments are just as dark as a moonless night.");
        registerFaction(nightfallOrder);

        zelonExpedition.setDescription("No one really knows anything about this faction. Yet.");
        registerFaction(zelonExpedition);
    }

    /**
     * Looks up by name only, so any GameObject whose getName matches gets back the registered
     * instance. An unregistered name returns null, and a null argument fails on getName.
     */
    public static GameObject findFaction(GameObject faction) {
        if (factionsByName.size() == 0) {
            loadFactions();
        }
        return factionsByName.get(faction.getName());
    }

    /**
     * Name of the player's own faction, the Watchful Eye, which sends the level rewards.
     */
    public static String getName() {
        return watchfulEye.getName();
    }

    /**
     * Icon of the player's own faction, the Watchful Eye.
     */
    public static int getIconResId() {
        return watchfulEye.getIconResId();
    }

    /**
     * The Valiant Circle's weapons for its initiate chest: mace, staff and sword, each rolled on
     * its own with a chance of one in three. A new table on each call, so entries a chest adds to
     * it stay in that chest.
     */
    public static LootTable valiantCircleLootTable() {
        LootTable lootTable = new LootTable();
        lootTable.addEntry(ItemCatalog4.createValiantMace(), 33);
        lootTable.addEntry(ItemCatalog4.createValiantStaff(), 33);
        lootTable.addEntry(ItemCatalog4.createValiantSword(), 33);
        return lootTable;
    }

    /**
     * A later faction with the same name replaces the earlier one, since HashMap.put overwrites by
     * key.
     */
    private static void registerFaction(GameObject faction) {
        factionsByName.put(faction.getName(), faction);
    }
}
