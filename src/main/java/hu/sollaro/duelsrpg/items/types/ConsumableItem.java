package hu.sollaro.duelsrpg.items.types;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Consumable item.
 * 
 *
 */
public class ConsumableItem extends QuantifiedItem {
	int weight;
	int value2;
	int capacity;
	int limit;
	boolean consumable;
	boolean locked;
	String contents;
	boolean temporary;
	int bonus;
	boolean rare;

	private boolean isLocked() {
		return locked;
	}

	public int getSecondaryValue() {
		return value2;
	}

	public String describeContents() {

		return "Contains " + GameConfig.DEFAULT_CONFIG.getContentName().toLowerCase() + ".";
	}

	public int getWeight() {
		return weight;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getLimit() {
		return limit;
	}

	public String getContents() {
		return contents;
	}

	public boolean isTemporary() {
		return temporary;
	}

	public boolean isRare() {
		return rare;
	}

	public boolean isConsumable() {
		return consumable;
	}

	@Override
	public int getDefenseValue(Gladiator inspectedGladiator) {
		// This is QuantifiedItem's direct defense, with no hero adjustment.
		int bonus = super.getDefenseValue(inspectedGladiator);

		return bonus;
	}

	@Override
	public int getDebuffValue(Gladiator inspectedGladiator) {
		if (getSlot() != null) {
			return 0;
		}
		return calculatePrice(inspectedGladiator);
	}

	public void setLocked(boolean isSet) {
		locked = isSet;
	}

	public void setTemporary(boolean temporary) {
		this.temporary = temporary;
	}

	public void setRare(boolean rare) {
		this.rare = rare;
	}

	public ConsumableItem(int icon, String name, int quantity, double doubleChance) {
		super(icon, name, quantity, doubleChance);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ConsumableItem) {
			return ((ConsumableItem) obj).getName().equals(getName());
		} else {
			return false;
		}
	}

	public void setContents(String string) {
		contents = string;
	}

	/**
	 * The world variable (story flag) set when the item is consumed; it is kept as the contents.
	 */
	public void setEventFlag(String flag) {
		setContents(flag);
	}

	public String getWorldVariable() {
		return getContents();
	}

	/**
	 * The flag that tells whether the item's event was already checked. Only stored.
	 */
	String checkedFlag;

	public void setCheckedFlag(String flag) {
		this.checkedFlag = flag;
	}

	/**
	 * Learning points the item gives: its weight (Tome of Wisdom 1).
	 */
	public int getLearningPointBonus() {
		return getWeight();
	}

	/** Same as getLearningPointBonus. */
	public int getStatIncrease() {
		return getLearningPointBonus();
	}

	/**
	 * Essence the item gives: its secondary value (Essence Potion 1).
	 */
	public int getEssenceBonus() {
		return getSecondaryValue();
	}

	/** Same as getEssenceBonus. */
	public int getEssenceAmount() {
		return getEssenceBonus();
	}

	/** Same as getEssenceBonus; EatableEatenDialog shows it with the experience name. */
	public int getExperience() {
		return getEssenceBonus();
	}

	/**
	 * Inventory slots the item adds: its capacity (Small Pouch 1, Large Pouch 25).
	 */
	public int getInventorySlotBonus() {
		return getCapacity();
	}

	/** Same as getInventorySlotBonus. */
	public int getInventorySlotIncrease() {
		return getInventorySlotBonus();
	}

	/**
	 * Rare consumables (Potion and Scroll of Oblivion) reset the perks.
	 */
	public boolean isPerkReset() {
		return isRare();
	}

	/**
	 * Temporary consumables (Curse Isolator) remove a curse.
	 */
	public boolean isCurseRemover() {
		return isTemporary();
	}

	/**
	 * The item's value, the quantity argument its price is computed from.
	 */
	public int getValue() {
		return getQuantity();
	}

	/**
	 * The coins the item holds, e.g. "Contains 400 coins." A locked bonus is multiplied by the
	 * level (see getScaledBonus), so the text says so.
	 */
	public String getContentsText() {
		if (locked) {
			return "Contains " + bonus + " " + GameConfig.DEFAULT_CONFIG.getCurrencyName() + " per level.";
		}
		return "Contains " + bonus + " " + GameConfig.DEFAULT_CONFIG.getCurrencyName() + ".";
	}

	public int getScaledBonus(int bonus) {

		if (locked) {
			return this.bonus * bonus;
		}
		return this.bonus;
	}

	public void setValue2(int value) {
		this.value2 = value;
	}

	public void setBonus(int value) {
		this.bonus = value;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	@Override
	public String toString() {
		return getName() + " x" + getQuantity2() + "|" + hashCode();
	}

	/**
	 * Copy constructor that fixes strength and defense for the given gladiator.
	 * 
	 * @param requiredPotion
	 */
	public ConsumableItem(ConsumableItem requiredPotion, Gladiator gladiator) {

		// Strength and defense are frozen from the source's values for this gladiator. A slotted
		// source yields strength 0.
		super(requiredPotion);
		setStrength(requiredPotion.getDebuffValue(gladiator));
		setDefense(requiredPotion.getDefenseValue(gladiator));

		this.capacity = requiredPotion.getCapacity();
		this.available = requiredPotion.isAvailable();
		this.consumable = requiredPotion.isConsumable();
		this.quantity2 = requiredPotion.getQuantity2();
		this.chance = requiredPotion.getChance();
		this.contents = requiredPotion.getContents();
		this.limit = requiredPotion.getLimit();
		this.value2 = requiredPotion.getSecondaryValue();
		// This is read from the field because there is no getter for it.
		this.bonus = requiredPotion.bonus;
		this.rare = requiredPotion.isRare();
		this.weight = requiredPotion.getWeight();
		this.exclusive = requiredPotion.isExclusive();
		this.locked = requiredPotion.isLocked();
		this.temporary = requiredPotion.isTemporary();
	}

	/**
	 * Calculate debuff based on quantity, consumable items have their own formula.
	 * 
	 * @param inspectedGladiator
	 * @return
	 */
	private int calculatePrice(Gladiator inspectedGladiator) {
		// For example, quantity 4, scale 1.5 and chance 0.5 give 3.
		int baseValue = (int) (getQuantity() * GameConfig.DEFAULT_CONFIG.getConsumableScale() * chance);
		/**
		 * Debuff value was set.
		 */
		if (strengthSet) {
			// A set value is returned as is, skipping the minimum and the price multiplier.
			return strength;
		}
		if (baseValue < GameConfig.DEFAULT_CONFIG.getMinimumConsumablePrice()) {
			// The minimum is returned before the price multiplier is applied.
			return GameConfig.DEFAULT_CONFIG.getMinimumConsumablePrice();
		}
		if (price != 0) {
			baseValue = (int) (baseValue * price);
		}
		return baseValue;
	}

	@Override
	public String describe() {
		String string = super.describe();
		string += " - You can consume this item!\n";

		return string;
	}

	@Override
	public int getValue(Gladiator inspectedGladiator) {
		double baseValue = calculatePrice(inspectedGladiator) * GameConfig.DEFAULT_CONFIG.getConsumableValueScale();
		return (int) (baseValue);
	}

	public void setConsumable(boolean consumable) {
		this.consumable = consumable;

	}
}
