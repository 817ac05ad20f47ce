package hu.sollaro.duelsrpg.item;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.items.loot.Shop;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/** Kiindulási alap itemekből készült scriptelt itemek. */
public abstract class Item extends Hero implements Serializable {
    protected Item parent;
    protected Shop category;
    String displayName;
    protected float price;
    protected int defense;
    protected int strength;
    QuantifiedItem slot;

    // hogy hány darab egyforma hatás lépjen életbe
    private int count;
    /**
     * Becomes true only in setStrength, so it shows that a strength was assigned on purpose, even
     * when the value is zero.
     */
    protected boolean strengthSet;

    /**
     * Created on the first addDebuff call; until then it is null and getDebuffs returns null. A
     * LinkedHashMap keeps the insertion order.
     */
    protected LinkedHashMap<Debuff, Integer> debuffs;

    protected LinkedHashMap<Buff, Integer> buffs;

    boolean consumed;

    boolean destroyed;

    protected boolean exclusive = false;

    String iconName;

    String iconPath;

    protected double chance = GameConfig.DEFAULT_CONFIG.getDefaultChance();

    protected boolean available = true;

    public Item(int id, String name, int quantity) {
        super(id, name, quantity);
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getChance() {
        return chance;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public Shop getCategory() {
        return category;
    }

    public QuantifiedItem getSlot() {
        return slot;
    }

    public boolean hasIconPath() {
        return getIconPath() != null;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public boolean isAvailable() {
        return available;
    }

    public void markDestroyed() {
        this.destroyed = true;
    }

    public void markConsumed() {
        this.consumed = true;
    }

    public void markExclusive() {
        this.exclusive = true;
    }

    public void setCategory(Shop category) {
        this.category = category;
    }

    /** Ez az item egy másik alapján készült. */
    public void addEffect(Item parent) {
        this.parent = parent;
    }

    /** Lekéri az item damage reductionjének értékét. */
    public int getDefense(Gladiator attacker) {
        return defense;
    }

    /** Lekéri az item damage értékét. */
    public int getStrength(Gladiator defender) {
        return strength;
    }

    public abstract int getValue(Gladiator defender);

    /** Behívja az item egy adott debuff hatását. */
    public int getDebuffValue(Debuff debuff) {
        if (debuffs != null && debuffs.get(debuff) != null) {
            return debuffs.get(debuff);
        }
        return 0;
    }

    /**
     * Gold price for the gladiator. The subclasses compute it; here it is the strength set on the
     * item (0 when none was set).
     */
    public int getDebuffValue(Gladiator gladiator) {
        return strength;
    }

    /** Same as getDebuffValue(Gladiator): the gold the gladiator pays for this item. */
    public int getBuyPrice(Gladiator gladiator) {
        return getDebuffValue(gladiator);
    }

    /** Same as getValue(Gladiator): the gold the gladiator gets when selling this item. */
    public int getSellPrice(Gladiator gladiator) {
        return getValue(gladiator);
    }

    /**
     * Second currency (essence) price for the gladiator: the defense set on the item. Set pieces
     * lower it by the heroes' defense.
     */
    public int getDefenseValue(Gladiator gladiator) {
        return defense;
    }

    /**
     * The price set on the item (setPrice, as the skill catalogs do), in whole points. It is a
     * skill's essence price; Skill lowers it by the heroes' luck for preparations.
     */
    public int getPrice(Gladiator gladiator) {
        return (int) price;
    }

    /** Essence price of this item for the gladiator, as bought, sold and shown. */
    public int getBuffValue(Gladiator gladiator) {
        return getDefenseValue(gladiator);
    }

    /** Same as getBuffValue(Gladiator). */
    public int getPvpPrice(Gladiator gladiator) {
        return getBuffValue(gladiator);
    }

    /** Same as getBuffValue(Gladiator). */
    public int getEssenceValue(Gladiator gladiator) {
        return getBuffValue(gladiator);
    }

    /** Same as getBuffValue(Gladiator). */
    public int getSellValue(Gladiator gladiator) {
        return getBuffValue(gladiator);
    }

    /** Same as getBuffValue(Gladiator). */
    public int getBonusValue(Gladiator gladiator) {
        return getBuffValue(gladiator);
    }

    /** The item's level is its quantity, the value that the price formulas scale. */
    public int getLevel() {
        return getQuantity();
    }

    /** The stats this item changes; zero stats are left out. */
    public List<StatValue> getStatList() {
        return getNonZeroStats();
    }

    /** The item's own sound resource is kept in sortOrder; 0 means none. */
    public int getSoundId() {
        return getSortOrder();
    }

    /** Only available items can be sold (see DescriptionText.getSellPriceText). */
    public boolean isSellable() {
        return isAvailable();
    }

    /** A unique item is exclusive. */
    public void markUnique() {
        markExclusive();
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object object) {
        // Items are equal when their names match, whatever their subclass or other fields.
        if (object instanceof Item) {
            return ((Item)object).getName().equals(getName());
        } else {
            return false;
        }

    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public void setStrength(int strength) {
        this.strength = strength;
        strengthSet = true;
    }

    @Override
    public String toString() {
        return "[Item: " + name + "]";
    }

    public float getPrice() {
        return price;
    }

    /**
     * Returns the stored map itself, or null before the first addBuff.
     */
    public HashMap<Buff, Integer> getBuffs() {
        return buffs;
    }

    public int getCount() {
        return count;
    }

    public HashMap<Debuff, Integer> getDebuffs() {
        return debuffs;
    }

    public Item getParent() {
        return parent;
    }

    public int getBuffValue(Buff buff) {
        if (buffs != null && buffs.get(buff) != null) {
            return buffs.get(buff);
        }
        return 0;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The value must be at least 1. Adding the same debuff again replaces the stored value instead
     * of adding to it.
     */
    public void addDebuff(Debuff debuff, int increment) {
        if (increment < 1) {
            throw new RuntimeException("Az 1 nél kisebb debuff növelés értelmetlen.");
        }
        if (debuffs == null) {
            debuffs = new LinkedHashMap<>();
        }
        debuffs.put(debuff, increment);
    }

    /**
     * The value must be at least 1. Adding the same buff again replaces the stored value.
     */
    public void addBuff(Buff buff, int increment) {
        if (increment < 1) {
            throw new RuntimeException("Az 1 nél kisebb buff növelés értelmetlen.");
        }
        if (buffs == null) {
            buffs = new LinkedHashMap<>();
        }
        buffs.put(buff, increment);
    }

    /**
     * A debuff given as a buff of the item is stored as its debuff (addDebuff), e.g. an immunity.
     */
    public void addBuff(Debuff debuff, int increment) {
        addDebuff(debuff, increment);
    }

    public void setIconNames(String IconName, String iconPath) {
        this.iconName = IconName;
        this.iconPath = iconPath;
    }

    public void setSlot(QuantifiedItem slot) {
        this.slot = slot;
    }

    /**
     * Same as setSlot: the item (and amount) paid for this one instead of gold, e.g. 10 Pyromids.
     */
    public void addExtraItem(QuantifiedItem extraItem) {
        setSlot(extraItem);
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
