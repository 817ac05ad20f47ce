/*
 * An item that holds a loot table: addItem puts items in as certain entries, and pickUp rolls the
 * table for a gladiator and returns the resulting drops. Its buff value is 0, while its debuff
 * value and value are fixed at 1 whichever gladiator is passed. Two containers count as equal when
 * their names match.
 */
package hu.sollaro.duelsrpg.items.container;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.LootTable;
import hu.sollaro.duelsrpg.util.NonEmptyItemList;

import java.io.Serializable;

public class Container extends Item implements Serializable{

    LootTable items;

    /**
     * The small icon shown beside the container (e.g. the faction of a reward); starts as the
     * configured no-icon resource.
     */
    int iconResId = GameConfig.DEFAULT_CONFIG.getNoIconRes();


    public Container(int ID, String name, int rarity) {
        super(ID, name, rarity);
        // Every container starts with available set to false, whatever its rarity.
        available=false;
        items = new LootTable();
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public int getIconResId() {
        // Gives the value last passed to setIconResId, or the configured no-icon resource if
        // setIconResId was never called.
        return iconResId;
    }

    public void addItem(Item item) {
        items.addCertainEntry(item);
    }

    @Override
    public int getBuffValue(Gladiator person) {
        return 0;
    }

    public NonEmptyItemList pickUp(Gladiator person) {
        return items.rollDrops(person);
    }

    @Override   public int getDebuffValue(Gladiator debuffs) {
        return 1;
    }

    @Override
    public int getValue(Gladiator ownerValue) {
        return 1;
    }

    /**
     * Containers are equal when their names match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Container) {
            return ((Container) obj).getName().equals(getName());
        }
        return false;
    }
}
