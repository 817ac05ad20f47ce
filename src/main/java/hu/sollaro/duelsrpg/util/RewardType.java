/*
 * Names the three reward kinds: essence material, gold and an extra inventory slot.
 */
package hu.sollaro.duelsrpg.util;

public enum RewardType {
    ESSENCE_MATERIAL, GOLD, INVENTORY_PLUS_SLOT
}
