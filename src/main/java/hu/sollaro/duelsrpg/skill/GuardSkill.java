/*
 * Builds a non-stackable buff of the phoenixReborn buff type from a caller-given icon, name and
 * turn count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class GuardSkill extends ActiveBuff {

    public GuardSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.phoenixReborn, turns);
        setStackable(false);
    }
}
