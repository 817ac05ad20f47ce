/*
 * Builds a non-stackable buff of the ethereal buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class ArmorSkill extends ActiveBuff {

    public ArmorSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.ethereal, turns);
        setStackable(false);
    }
}
