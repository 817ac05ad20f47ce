/*
 * Builds a non-stackable buff of the illusion buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class TrainedSkill extends ActiveBuff {

    public TrainedSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.illusion, turns);
        setStackable(false);
    }
}
