/*
 * Equipment item bound to the chest body part; only forwards id, name and value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Mellvért slot tárgyak */
public class Chest extends EquipmentItem {

    public Chest(int id, String name, int value) {
        super(id, name, BodyPart.chest, value);
    }
}
