/*
 * Base for weapons, which pair equipment pricing with an attack skill held in stats and returned
 * by two identical getters.
 */
package hu.sollaro.duelsrpg.model.item.equipment.weapon.base;

import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.item.BodyPart;
import hu.sollaro.duelsrpg.model.item.equipment.EquipmentItem;

public abstract class WeaponItem extends EquipmentItem{

    /**
     * Null until a subclass constructor assigns it.
     */
    protected ActiveSkill stats;

    public WeaponItem(int id, String name, BodyPart slot, int value) {
        super(id, name, slot, value);
    }

    public ActiveSkill getStats() {
        return stats;
    }

    /** Same as getStats: the attack skill the weapon gives. */
    public ActiveSkill getAbility() {
        return stats;
    }

}
