/*
 * Equipment item bound to the head body part; only forwards id, name and value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Sisak slot tárgyak */
public class Helmet extends EquipmentItem {

    public Helmet(int id, String name, int value) {
        super(id, name, BodyPart.head, value);
    }

}
