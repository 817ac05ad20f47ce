/*
 * Orders items alphabetically by name, using case-sensitive string comparison.
 */
package hu.sollaro.duelsrpg.comparators;

import hu.sollaro.duelsrpg.item.Item;

import java.util.Comparator;

public class NameComparator implements Comparator<Item> {

    @Override
    public int compare(Item o1, Item o2) {
        return o1.getName().compareTo(o2.getName());
    }
}
