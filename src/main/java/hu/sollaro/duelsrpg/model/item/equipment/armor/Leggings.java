/*
 * Equipment item bound to the leggs body part; the constructor only forwards id, name and value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Lábvért slot tárgyak */
public class Leggings extends EquipmentItem {

    public Leggings(int id, String name, int value) {
        super(id, name, BodyPart.leggs, value);
    }

}
