/*
 * Equipment item bound to the gloves body part; the constructor only forwards id, name and value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Kesztyű slot tárgyak */
public class Gloves extends EquipmentItem {

    public Gloves(int id, String name, int value) {
        super(id, name, BodyPart.gloves, value);
    }
}
