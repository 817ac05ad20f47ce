/*
 * Equipment item bound to the boots body part; the constructor only forwards id, name and value.
 */
package hu.sollaro.duelsrpg.model.item.equipment.armor;

import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

/** Csizma slot tárgyak */
public class Boots extends EquipmentItem {



    public Boots(int id, String name, int value) {
        super(id, name, BodyPart.boots, value);
    }

}
