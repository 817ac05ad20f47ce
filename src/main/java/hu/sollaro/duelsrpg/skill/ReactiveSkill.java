package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Presence buff that is not stackable.
 */
public class ReactiveSkill extends ActiveBuff {

    public ReactiveSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.presence, turns);
        setStackable(false);
        // Starts with its active flag off.
        setActive(false);
    }
}
