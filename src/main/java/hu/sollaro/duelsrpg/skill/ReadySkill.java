/*
 * Builds a non-stackable buff of the loveWithFire buff type from a caller-given icon, name and
 * turn count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class ReadySkill extends ActiveBuff {

    public ReadySkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.loveWithFire, turns);
        setStackable(false);
    }
}
