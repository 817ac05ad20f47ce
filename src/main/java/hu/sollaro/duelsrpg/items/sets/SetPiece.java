package hu.sollaro.duelsrpg.items.sets;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.model.hero.Hero;

/**
 * Set item. Items that form a set with other items of the same type.
 */
public class SetPiece extends Item {
	/**
	 * Every set piece starts with this category until it is changed.
	 */
	BodyPart category2 = BodyPart.charm;

	/**
	 * Rarity as the catalog sets it (3 to 6).
	 */
	int rarity;

	public BodyPart getCategory2() {
		return category2;
	}

	/**
	 * The set (its Shop of bonus entries) this piece belongs to.
	 */
	public void setShop(Shop shop) {
		setCategory(shop);
	}

	public void setRarity(int rarity) {
		this.rarity = rarity;
	}

	/**
	 * The piece's mana bonus counts as its power and its health bonus as its defense in the value
	 * formula.
	 */
	private int getPowerBonus() {
		return getManaBonus();
	}

	private int getDefenseBonus() {
		return getHealthBonus();
	}

	public SetPiece(int sortOrder, String description, int iconResourceId) {
		super(sortOrder, description, iconResourceId);
		// Every set piece carries the configured set-bonus effect from construction on.
		addEffect(GameConfig.DEFAULT_CONFIG.getSetBonusEffect());

	}

	/**
	 * Defense value reduced by the heroes' defense, but never below 1.
	 */
	@Override
	public int getDefenseValue(Gladiator inspectedGladiator) {
		int bonus = super.getDefenseValue(inspectedGladiator);
		int defenseSum = 0;
		// Any non-zero sum, negative included, switches to the reduced value. For example, base 10
		// and hero defense 4 give 6, while a sum of 15 gives 1.
		for (Hero hero : inspectedGladiator.getReviews()) {
			defenseSum += hero.getDefense();
		}
		if (defenseSum != 0) {
			int defense = bonus - defenseSum;
			if (defense < 1) {
				defense = 1;
			}
			return defense;
		}
		// With no hero defense the base value is returned unclamped, so it can be below 1.
		return bonus;
	}

	@Override
	public int getDebuffValue(Gladiator inspectedGladiator) {
		return strength;
	}

	/**
	 * Calculates the value of a set item, scaled by the number of entries of its
	 * category.
	 */
	@Override
	public int getValue(Gladiator inspectedGladiator) {

		// A non-zero strength overrides the whole formula.
		if (strength != 0) {
			return strength;
		}
		int fixedBonus = GameConfig.DEFAULT_CONFIG.getBaseSetValue();
		int powerBonus = getPowerBonus();
		int defenseBonus = getDefenseBonus();

		if (powerBonus != 0) {
			fixedBonus += powerBonus * GameConfig.DEFAULT_CONFIG.getBonusMultiplier();
		}
		if (defenseBonus != 0) {
			fixedBonus += defenseBonus * GameConfig.DEFAULT_CONFIG.getBonusMultiplier();
		}

		Shop contents = getCategory();
		if (contents != null && contents.getEntries().size() != 0) {
			// For example, base 10 plus power bonus 2 times multiplier 5 gives 20. With 3 entries
			// that is 60, and a scale of 0.5 gives 30, raised to the minimum if the minimum is
			// higher.
			double price = fixedBonus * contents.getEntries().size();
			if ((int) (price * GameConfig.DEFAULT_CONFIG.getSetScale()) < GameConfig.DEFAULT_CONFIG
					.getMinimumSetValue()) {
				return GameConfig.DEFAULT_CONFIG.getMinimumSetValue();
			}
			return (int) (price * GameConfig.DEFAULT_CONFIG.getSetScale());
		}
		// The compound assignment truncates the double result back to int, so 21 times 0.5 gives
		// 10.
		fixedBonus *= GameConfig.DEFAULT_CONFIG.getSetScale();
		if (fixedBonus < GameConfig.DEFAULT_CONFIG.getMinimumSetValue()) {
			return GameConfig.DEFAULT_CONFIG.getMinimumSetValue();
		}
		return fixedBonus;
	}

	/**
	 * Displays a set item's description.
	 * 
	 */
	@Override
	public String getDescription() {
		String info = super.getDescription();
		String flavor = "You can build a full set from the same type of " + GameConfig.DEFAULT_CONFIG.getItemTypeName()
				+ ". They don't have to be unique.";
		// The flavor text is added only when a category exists. Otherwise the parent description
		// is returned as is, possibly null.
		if (getCategory() != null) {
			if (info != null) {
				info += "\n\n" + flavor;
			} else {
				info = flavor;
			}
		}
		return info;
	}

}
