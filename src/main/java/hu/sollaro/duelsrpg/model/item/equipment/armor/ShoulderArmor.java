/*
 * Equipment item bound to the shoulders body part; the constructor only forwards id, name and
 * value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Váll páncél slot tárgyak */
public class ShoulderArmor extends EquipmentItem{
    public ShoulderArmor(int id, String name, int value) {
        super(id, name, BodyPart.shoulders, value);
    }
}
