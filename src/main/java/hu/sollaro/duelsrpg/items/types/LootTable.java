package hu.sollaro.duelsrpg.items.types;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.NonEmptyItemList;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class LootTable implements Serializable {
	int dropCount;
	HashMap<Item, Integer> chances = new HashMap<>();

	/**
	 * Rolls the drops. With a drop count set, rolls until that many items were
	 * dropped; quantified items are dropped as copies.
	 * 
	 * @param inspectedGladiator
	 * @return
	 */
	public NonEmptyItemList rollDrops(Gladiator inspectedGladiator) {
		NonEmptyItemList drops = new NonEmptyItemList();
		if (dropCount != 0) {
			// Passes over every entry repeat until the count is reached, so one item can drop
			// several times. No pass is made when no entry has a chance above 0. HashMap order
			// is unspecified, so which entries are rolled first is not fixed.
			while (drops.size() < dropCount && !chances.isEmpty() && Collections.max(chances.values()) > 0) {
				Random random = new Random();
				Iterator<Map.Entry<Item, Integer>> it = chances.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<Item, Integer> pair = it.next();
					// Once the count is reached within a pass, the remaining entries are skipped.
					if (drops.size() < dropCount) {
						// The roll is 0 to 99, so percentage 100 always drops, 0 never does, and
						// 25 drops on 25 of 100 outcomes.
						int roll = random.nextInt(100);
						if (roll < pair.getValue()) {
							Item item = pair.getKey();
							if (item instanceof QuantifiedItem) {
								QuantifiedItem originalItem = (QuantifiedItem) item;
								// Quantified drops are deep copies so each drop is a separate
								// instance. Quantity2 is set again from the original.
								QuantifiedItem copyItem = (QuantifiedItem) DeepCopyUtil.deepCopy(originalItem);
								copyItem.setQuantity2(originalItem.getQuantity2());
								drops.add(copyItem);

							} else {
								// Other items are added as the table's own instance, so repeated
								// drops share one object.
								drops.add(item);
							}
						}
					}
				}
			}
		} else {
			// With no drop count, each entry is rolled exactly once and independently.
			Random random = new Random();
			Iterator<Map.Entry<Item, Integer>> it = chances.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<Item, Integer> pair = it.next();
				int roll = random.nextInt(100);
				if (roll < pair.getValue()) {
					Item item = pair.getKey();
					if (item instanceof QuantifiedItem) {
						QuantifiedItem originalItem = (QuantifiedItem) item;
						QuantifiedItem copyItem = (QuantifiedItem) DeepCopyUtil.deepCopy(originalItem);
						copyItem.setQuantity2(originalItem.getQuantity2());
						drops.add(copyItem);

					} else {
						drops.add(item);
					}
				}
			}
		}
		return drops;
	}

	public void addEntry(Item item, int percentage) {
		// An item already present gets its percentage replaced, not added.
		chances.put(item, percentage);
	}

	/**
	 * Add item to drop.
	 * 
	 * @param item
	 */
	public void addCertainEntry(Item item) {
		// Percentage 100 always passes the roll below 100.
		chances.put(item, 100);
	}

	public void setDropCount(int dropAmount) {
		dropCount = dropAmount;
	}

}
