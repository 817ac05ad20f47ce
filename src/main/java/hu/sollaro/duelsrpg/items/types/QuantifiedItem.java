package hu.sollaro.duelsrpg.items.types;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

/**
 * Item that has a quantity.
 * 
 */
public class QuantifiedItem extends Item implements Serializable {
	/**
	 * Kept apart from getQuantity(), which feeds the price formula. This one is only displayed and
	 * copied.
	 */
	protected int quantity2 = 1;
	boolean available2 = true;
	Skill effect;

	public QuantifiedItem(int resID, String description, int quantity, double chance) {
		super(resID, description, quantity);
		this.chance = chance;
	}

	public Skill getEffect() {
		return effect;
	}

	/**
	 * The item (and amount) this one is traded for instead of gold: it becomes the slot item
	 * that the price texts and the buy dialogs read.
	 */
	public void addExchangeItem(QuantifiedItem exchangeItem) {
		setSlot(exchangeItem);
	}

	/**
	 * The exchange item; items that have one count as resources.
	 */
	public QuantifiedItem getResource() {
		return getSlot();
	}

	/**
	 * Only resources can be recovered after crafting.
	 */
	public boolean isRecoverable() {
		return getResource() != null;
	}

	/**
	 * Same as getQuantity2: the amount in this stack (or the amount a recipe or a trade asks for).
	 */
	public int getAmount() {
		return getQuantity2();
	}

	/** Same as getQuantity2. */
	public int getValue3() {
		return getQuantity2();
	}

	/** The item's icon drawable. */
	public int getIcon() {
		return getIconResId();
	}

	/**
	 * The item's own sound; like the consumables it is kept in sortOrder (see Item.getSoundId).
	 */
	public void setSoundEffect(int soundResId) {
		setSortOrder(soundResId);
	}

	public int getQuantity2() {
		return quantity2;
	}

	public boolean isAvailable2() {
		return available2;
	}

	/**
	 * Return direct defense.
	 */
	@Override
	public int getDefenseValue(Gladiator inspectedGladiator) {
		return this.defense;
	}

	@Override
	public int getDebuffValue(Gladiator inspectedGladiator) {
		// Items in a slot never debuff.
		if (getSlot() != null) {
			return 0;
		}
		return calculatePrice(inspectedGladiator);
	}

	private int calculatePrice(Gladiator inspectedGladiator) {
		int baseValue = strength;
		// The minimum is returned before the wisdom and price adjustments, so it is never reduced.
		// For example, quantity 10, scale 2.0 and chance 0.5 give 10.
		if (!strengthSet) {
			baseValue = (int) (getQuantity() * GameConfig.DEFAULT_CONFIG.getPriceScale() * chance);
			if (baseValue < GameConfig.DEFAULT_CONFIG.getMinimumPrice()) {
				return GameConfig.DEFAULT_CONFIG.getMinimumPrice();
			}

		}
		int stat = 0;
		for (Hero hero : inspectedGladiator.getReviews()) {
			stat += hero.getWisdom();
		}
		if (stat != 0) {
			// Truncated back to int. For example, base 50 with total hero wisdom 20 gives 40.
			baseValue *= (100 - stat) / 100f;
		}
		// A price of 0 means no multiplier, not a free item.
		if (price != 0) {
			baseValue = (int) (baseValue * price);
		}
		return baseValue;
	}

	@Override
	public int getValue(Gladiator inspectedGladiator) {
		double baseValue = calculatePrice(inspectedGladiator) * GameConfig.DEFAULT_CONFIG.getValueScale();
		return (int) (baseValue);
	}

	public void setQuantity2(int quantity2) {
		this.quantity2 = quantity2;
	}

	public void addStat(Skill effect) {
		this.effect = effect;
	}

	/**
	 * The catalogs give a consumable its combat skill (a potion's heal) under this name; without
	 * it the call would only note the skill as the item's parent.
	 */
	public void addEffect(Skill effect) {
		addStat(effect);
	}

	public void setAvailable2(boolean available2) {
		this.available2 = available2;
	}

	/**
	 * Description including the quantity.
	 */
	@Override
	public String describe() {
		String string = super.describe();
		string += " - Quantity: " + getQuantity2() + "\n";
		return string;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares by name only, so quantity and other fields are ignored.
		if (obj instanceof QuantifiedItem) {
			return ((QuantifiedItem) obj).getName().equals(getName());
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		return getName() + " x" + getQuantity2() + "|" + hashCode();
	}

	/**
	 * @param string
	 * @param quantity
	 */
	public QuantifiedItem(String string, int quantity) {
		// The given quantity goes to quantity2, not to the parent's quantity argument.
		super(R.drawable.gui_dummy_example_1, string, 1);
		this.setQuantity2(quantity);
	}

	/**
	 * Copy constructor.
	 * 
	 * @param sourceItem
	 */
	public QuantifiedItem(QuantifiedItem sourceItem) {
		this(sourceItem.getValue2(), sourceItem.getName(), sourceItem.getQuantity(), sourceItem.getChance());
		setSortOrder(sourceItem.getSortOrder());
		setQuantity2(sourceItem.getQuantity2());
		setDescription(sourceItem.getDescription());
		setPrice(sourceItem.getPrice());
		setAvailable(sourceItem.isAvailable());
		setAvailable2(sourceItem.isAvailable2());
		setIconNames(sourceItem.getIconName(), sourceItem.getIconPath());
		// The Skill instance is shared with the source, not copied.
		addStat(sourceItem.getEffect());

	}
}
