/*
 * Builds a non-stackable buff of the rangedBlock buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class CounterSkill extends ActiveBuff {

    public CounterSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.rangedBlock, turns);
        setStackable(false);
    }
}
