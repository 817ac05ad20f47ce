package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * MeleeBlock buff for the given turns, flagged non-stackable.
 */
public class RushSkill extends ActiveBuff {

    public RushSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.meleeBlock, turns);
        setStackable(false);
    }
}
