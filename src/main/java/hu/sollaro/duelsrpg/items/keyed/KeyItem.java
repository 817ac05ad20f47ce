/*
 * An item bound to an Affliction given at construction and returned by getLock; its value is 0 for
 * any gladiator.
 */
package hu.sollaro.duelsrpg.items.keyed;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Affliction;
import hu.sollaro.duelsrpg.item.Item;

public class KeyItem extends Item {
    private Affliction lock;

    public KeyItem(int ID, String title3, Affliction lock, int level) {
        super(ID, title3, level);
        this.lock = lock;
    }

    public Affliction getLock() {
        return lock;
    }

    @Override
    public int getValue(Gladiator ownerValue) {
        return 0;
    }
}
