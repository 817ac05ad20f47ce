/*
 * An ArrayList of items whose add skips quantified items that hold a quantity of zero.
 */
package hu.sollaro.duelsrpg.util;

import java.util.ArrayList;

import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;

public class NonEmptyItemList extends ArrayList<Item> {

    @Override
    public boolean add(Item item) {
        if (item instanceof QuantifiedItem) {
            QuantifiedItem quantifiedItem = (QuantifiedItem) item;
            // Returns false for a zero quantity, so the caller can tell nothing was stored. Only
            // this single-argument add does the filtering.
            if (quantifiedItem.getQuantity2() != 0) {
                return super.add(quantifiedItem);
            } else {
                return false;
            }
        } else { // non quantified
            return super.add(item);
        }
    }
}
