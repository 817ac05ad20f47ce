/*
 * Builds the tip categories as a list of GameObject entries, each with an icon, a title and a
 * multi-paragraph description. The five category objects are created once with the class.
 * loadCategories writes their descriptions and adds them to a fresh list in a fixed order, and
 * getCategories runs that load on first use. The list and the category objects are static and
 * shared by every caller.
 */
package hu.sollaro.duelsrpg.hints;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.tabs.TabRegistry;
import hu.sollaro.duelsrpg.model.entity.GameObject;

import java.util.ArrayList;
import java.util.List;

public class TipCategories {

    /**
     * These objects are reused across loads, so each loadCategories call overwrites their
     * descriptions in place rather than creating new entries.
     */
    static GameObject combatCategory = new GameObject(R.drawable.tip_combat_icon, "Combat", 1);
    static GameObject levelingCategory = new GameObject(R.drawable.tip_leveling_icon, "Leveling", 1);
    static GameObject statsCategory = new GameObject(R.drawable.tip_stats_icon, "Stats", 1);
    static GameObject runesCategory = new GameObject(R.drawable.tip_runes_icon, "Runes", 6);
    static GameObject inventoryCategory = new GameObject(R.drawable.tip_inventory_icon, "Inventory", 1);

    static List<GameObject> categories = new ArrayList<>();

    /**
     * Returns the shared list itself. An empty list is taken to mean the categories are not yet
     * loaded.
     */
    public static List<GameObject> getCategories() {
        if (categories.size() == 0) {
            loadCategories();
        }
        return categories;
    }

    /**
     * Each description puts "- " before every bullet and a blank line between bullets. The add
     * order (Combat, Leveling, Stats, Runes, Inventory) is the order of the returned list, and a
     * repeat call yields the same five without duplicates.
     */
    public static void loadCategories() {
        categories = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("- Every enemy has their own fighting style. Learn their behavior and exploit their weaknesses to achieve victory.");
        sb.append("\n\n- Bleeding damage is the only damage type which cannot be decreased by armor.");
        sb.append("\n\n- You can LONG TAP on your skills in the casting bar to see their description.");
        sb.append("\n\n- You can tap on over turn effects to see their description.");
        sb.append("\n\n- Some enemies require full skill rearrange to achieve victory.");
        sb.append("\n\n- Your weapon's damage type increase your attacking skills damage if they have the same damage type.");
        sb.append("\n\n- Every skill level up with you. The only exception is your weapon's attack skill.");
        sb.append("\n\n- You cannot kill every enemy in this game — nor do you have to. Some fights can be avoided by stealth, diplomacy, or politeness.");
        combatCategory.setDescription(sb.toString());
        categories.add(combatCategory);

        StringBuilder sb2 = new StringBuilder();
        sb2.append("- Quest's briefing texts sometimes contains tips for completion. Some quests or fights could even seem impossible without reading the briefing.");
        levelingCategory.setDescription(sb2.toString());
        categories.add(levelingCategory);

        StringBuilder sb3 = new StringBuilder();
        sb3.append("- Equip items with the right armor type to reduce enemy damage.");
        sb3.append("\n\n- Your weapon is the main source of your damage output.");
        sb3.append("\n\n- Over time damage takes only 25% bonus damage from stats.");
        statsCategory.setDescription(sb3.toString());
        categories.add(statsCategory);

        StringBuilder sb4 = new StringBuilder();
        sb4.append("- Equipping the right rune could be a game changer for some fights.");
        sb4.append("\n\n- Learn to use your skills in the right time to cast efficient runes.");
        runesCategory.setDescription(sb4.toString());
        categories.add(runesCategory);

        StringBuilder sb5 = new StringBuilder();
        // The buyback count and the inventory tab title are read when this runs, so
        // TabRegistry.inventoryTab must already be set. A null tab would throw here and leave the
        // list holding only the first four categories.
        sb5.append("- You can buy back the last " + GameConfig.DEFAULT_CONFIG.getBuybackLimit() + " sold item in the " + TabRegistry.inventoryTab.getTitle() + " screen.");
        sb5.append("\n\n- To sort your items in your inventory, just tap the icon next to the mailbox tab.");
        inventoryCategory.setDescription(sb5.toString());
        categories.add(inventoryCategory);
    }
}
