package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Boost buff lasting the given number of turns, flagged non-stackable.
 */
public class PassiveSkill extends ActiveBuff {

    public PassiveSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.boost, turns);
        setStackable(false);
    }
}
