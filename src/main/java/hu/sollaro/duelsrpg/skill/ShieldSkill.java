/*
 * Builds a non-stackable buff of the haste buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class ShieldSkill extends ActiveBuff {

    public ShieldSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.haste, turns);
        setStackable(false);
    }
}
