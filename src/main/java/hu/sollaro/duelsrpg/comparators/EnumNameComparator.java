/*
 * Orders equipment items by the enum name of the slot each one reports, so items in the same slot
 * group together.
 */
package hu.sollaro.duelsrpg.comparators;

import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

import java.util.Comparator;

public class EnumNameComparator implements Comparator<EquipmentItem> {

    @Override
    public int compare(EquipmentItem o1, EquipmentItem o2) {
        // Equal slots short-circuit to 0, which is also what comparing two equal names would give.
        if (o1.getSlot2().equals(o2.getSlot2())) {
            return 0;
        } else {
            return o1.getSlot2().name().compareTo(o2.getSlot2().name());
        }
    }
}
