package hu.sollaro.duelsrpg.items.types;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.util.NonEmptyItemList;

import java.io.Serializable;

/**
 * Item that can be opened to roll items from its loot table.
 * 
 *
 */
public class Container extends QuantifiedItem implements Serializable {
	LootTable lootTable;

	@Override
	public int getQuantity2() {
		return quantity2;
	}

	/**
	 * Constructor
	 * 
	 * @param valueID
	 * @param description
	 * @param quantity
	 */
	public Container(int valueID, String description, int quantity) {
		// Containers always use the configured default chance.
		super(valueID, description, quantity, GameConfig.DEFAULT_CONFIG.getDefaultChance());
		// New containers start unavailable.
		setAvailable(false);
		lootTable = new LootTable();

	}

	/**
	 * Add item by percentage.
	 * 
	 * @param item
	 * @param percentage
	 */
	public void addBuff(Item item, int percentage) {
		lootTable.addEntry(item, percentage);
	}

	/**
	 * Add item to drop.
	 * 
	 * @param item
	 */
	public void addGuaranteedItem(Item item) {
		lootTable.addCertainEntry(item);
	}

	/**
	 * Same as addGuaranteedItem: the item always drops.
	 */
	public void addItem(Item item) {
		addGuaranteedItem(item);
	}

	/**
	 * Replaces the loot table. Entries added afterwards go into the given table.
	 */
	public void setLootTable(LootTable lootTable) {
		this.lootTable = lootTable;
	}

	/**
	 * Roll a drop.
	 * 
	 * @param inspectedGladiator
	 * @return Item generated
	 */
	public NonEmptyItemList rollLoot(Gladiator inspectedGladiator) {
		return lootTable.rollDrops(inspectedGladiator);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Container) {
			return ((Container) obj).getName().equals(getName());
		} else {
			return false;
		}
	}

	@Override
	public void setQuantity2(int quantity) {
		this.quantity2 = quantity;
	}

	public void setDropCount(int dropAmount) {
		lootTable.setDropCount(dropAmount);

	}

	/**
	 * Description of an openable item.
	 */
	@Override
	public String describe() {
		String string = super.describe();
		string += " - You can open this item!\n";

		return string;
	}

	/**
	 * Copy constructor that fixes strength and defense for the given gladiator.
	 * The loot table is shared with the source.
	 * 
	 * @param requiredChest
	 */
	public Container(Container requiredChest, Gladiator gladiator) {

		super(requiredChest);
		setStrength(requiredChest.getDebuffValue(gladiator));
		setDefense(requiredChest.getDefenseValue(gladiator));

		this.available = requiredChest.isAvailable();
		this.quantity2 = requiredChest.getQuantity2();
		this.chance = requiredChest.getChance();
		this.exclusive = requiredChest.isExclusive();
		// The table is shared, not copied, so addBuff, addGuaranteedItem and setDropCount on
		// either container change both.
		this.lootTable = requiredChest.lootTable;
	}

}
