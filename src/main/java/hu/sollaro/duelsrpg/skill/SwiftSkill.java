/*
 * Builds a non-stackable buff of the stoneForm buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class SwiftSkill extends ActiveBuff {

    public SwiftSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.stoneForm, turns);
        setStackable(false);
    }
}
