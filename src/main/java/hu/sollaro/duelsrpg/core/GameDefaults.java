/*
 * Holds static game rules and defaults: when a skill unlocks by level, which items a gladiator may
 * be offered, fixed default values, and a table from body part to equipment slot index that is
 * filled once when the class loads.
 */
package hu.sollaro.duelsrpg.core;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;

import java.util.HashMap;

public class GameDefaults {

    public static HashMap<BodyPart, Integer> slotIndices = new HashMap<>();
    public static boolean active;

    public static boolean isUnlocked(Skill skill, Gladiator game) {
        // A skill unlocks once its round count is at most the gladiator's level.
        return skill.getRounds() <= game.getLevel();
    }

    public static boolean isAvailableFor(Item item, Gladiator game) {
        boolean examinedLevel = item.getLevel() <= game.getLevel();
        // With level 10 and a level margin of 3, this needs an item level of at least 7.
        boolean passedLevel = item.getLevel() >= game.getLevel() - GameConfig.DEFAULT_CONFIG.getLevelMargin();

        boolean exclusiveApplied =  item.isExclusive();
        // Items whose display name is already among the gladiator's resistances are excluded
        boolean expectedNpcIfExclusive = item.getDisplayName() == null
            || !game.getResistances().contains(item.getDisplayName());

        // Both branches need the resistance check and an item level no higher than the
        // gladiator's. Exclusive items skip the lower margin, so an exclusive level-1 item stays
        // available at level 10.
        return (expectedNpcIfExclusive && exclusiveApplied && examinedLevel) || (expectedNpcIfExclusive && examinedLevel && passedLevel);
    }

    public static String defaultReality() {
        return "___DEFAULT_REALITY___";
    }

    public static int defaultCapacity() {
        return 100;
    }

    static {
        // Slots run 0 to 7 in this order; any BodyPart not listed has no entry, so get returns
        // null for it.
        slotIndices.put(BodyPart.head, 0);
        slotIndices.put(BodyPart.chest, 1);
        slotIndices.put(BodyPart.leggs, 2);
        slotIndices.put(BodyPart.weapon, 3);
        slotIndices.put(BodyPart.shoulders, 4);
        slotIndices.put(BodyPart.gloves, 5);
        slotIndices.put(BodyPart.boots, 6);
        slotIndices.put(BodyPart.accessory, 7);
    }
}
