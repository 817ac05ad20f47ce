/*
 * Holds a static list of player-facing tip strings that loadTips fills in a fixed order and
 * getTips hands out. Callers must run loadTips before reading, because getTips does not load on
 * demand and the list starts empty.
 */
package hu.sollaro.duelsrpg.hints;

import hu.sollaro.duelsrpg.core.GameConfig;

import java.util.ArrayList;
import java.util.List;

public class GeneralTips {

    /**
     * Shared by every caller. loadTips swaps in a fresh list rather than clearing this one, so a
     * list obtained earlier from getTips keeps its old contents.
     */
    static List<String> tips = new ArrayList<>();

    /**
     * Returns the stored list itself, so any change a caller makes to it is seen by all later
     * callers.
     */
    public static List<String> getTips() {
        return tips;
    }

    /**
     * Calling this again rebuilds the tips from scratch, so repeated calls never duplicate
     * entries.
     */
    public static void loadTips() {
        tips = new ArrayList<>();
        tips.add("Every enemy has their own fighting style. Learn their behavior and exploit their weaknesses to achieve victory.");

        tips.add("Bleeding damage is the only type of damage which cannot be decreased by equipping armor.");

        tips.add("You can LONG TAP on your skills during combat to see their description.");

        tips.add("You can tap any over turn effect during combat to see its description.");

        tips.add("Some enemies require full skill rearrange to achieve victory.");

        tips.add("Your weapon's damage type increase your attacking skills damage if they have the same damage type.");

        tips.add("All skills will increase their potential as you character level up. The only exception is your weapon's attack skill.");

        tips.add("You cannot kill every enemy in this game — nor do you have to. Some fights can be avoided by stealth, diplomacy, or politeness.");

        tips.add("Briefing texts found on the quests sometimes contain tips for completion. Some quests will be extremely challenging if you skip reading the texts.");

        tips.add("To reduce damage taken, you should equip armor of the right type.");

        tips.add("Your weapon is the primary source of your damage output.");

        tips.add("Overtime damage takes only 25% bonus damage from stats.");

        tips.add("Equipping the right rune could be a game changer for some fights.");

        tips.add("To cast efficient runes you must learn how to use your skills with perfect timing.");

        // The buyback count is read from the default config when this runs, so a later change to
        // that limit appears only after loadTips runs again.
        tips.add("You can buy back the last " + GameConfig.DEFAULT_CONFIG.getBuybackLimit() + " items you sold in the Inventory screen.");

        tips.add("To sort your items in your inventory, just tap the icon next to the mailbox tab.");

        tips.add("You can equip more than one of the same charm to increase its set bonus.");

        tips.add("Speech is silver, but silence is golden.");

        tips.add("Actions speak louder than words.");

        tips.add("Practice makes perfect.");
    }
}
