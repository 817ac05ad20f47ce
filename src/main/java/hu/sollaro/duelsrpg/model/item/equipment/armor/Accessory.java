/*
 * Equipment item bound to the accessory body part; the constructor only forwards id, name and
 * value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Kiegészítő slot tárgyak */
public class Accessory extends EquipmentItem {

    public Accessory(int id, String name, int value) {
        super(id, name, BodyPart.accessory, value);
    }

}
