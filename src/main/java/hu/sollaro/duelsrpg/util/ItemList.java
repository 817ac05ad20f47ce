package hu.sollaro.duelsrpg.util;

import java.util.ArrayList;

import hu.sollaro.duelsrpg.item.Item;

/**
 * The items of a loadout or reward, in the order they were added.
 */
public class ItemList extends ArrayList<Item> {
}
