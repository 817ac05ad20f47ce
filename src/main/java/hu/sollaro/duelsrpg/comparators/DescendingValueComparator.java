/*
 * Orders items by quantity from largest to smallest by subtracting the first quantity from the
 * second.
 */
package hu.sollaro.duelsrpg.comparators;

import hu.sollaro.duelsrpg.item.Item;

import java.util.Comparator;

public class DescendingValueComparator implements Comparator<Item> {

    @Override
    public int compare(Item o1, Item o2) {
        return o2.getQuantity() - o1.getQuantity();
    }
}
