/*
 * Combines equal QuantifiedItem entries of a list into stacks no larger than the configured
 * maximum stack size. Non-quantified items pass through unchanged.
 */
package hu.sollaro.duelsrpg.util;

import java.util.ArrayList;
import java.util.List;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class ItemMerger {
    public static List<Item> mergeStackable(List<Item> itemList) {
        List<Item> mergedList = new ArrayList<>();
        // Walks the input from last to first, so the result comes out in reverse order. Quantities
        // are added onto item objects taken from the input itself, so those objects change.
        for (int i = itemList.size()-1; i >= 0; i--) {
            Item item = itemList.get(i);
            if (item instanceof QuantifiedItem) {
                if (!mergedList.contains(item)) mergedList.add(item);
                else {
                    boolean merged = false;
                    for (int i2 = mergedList.size()-1; i2 >= 0; i2--) {
                        if (!merged && mergedList.get(i2).equals(item)) {
                            QuantifiedItem q1 = (QuantifiedItem) item;
                            QuantifiedItem q2 = (QuantifiedItem) mergedList.get(i2);
                            // A duplicate joins the first matching stack, searched from the end,
                            // that stays within the limit. With a limit of 99, a 30 joins a 60
                            // stack to make 90, while a 50 would not fit and gets its own entry.
                            if (q2.getQuantity2()+q1.getQuantity2() <= GameConfig.DEFAULT_CONFIG.getMaxStackSize()) {
                                q2.setQuantity2(q2.getQuantity2()+q1.getQuantity2());
                                merged = true;
                            }
                        }
                    }
                    if (!merged) {
                        mergedList.add(item);
                    }
                }
            } else {
                mergedList.add(item);
            }
        }
        return mergedList;
    }
}
