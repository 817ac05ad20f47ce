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

    /**
     * A plain Melee Block with its own icon and name that blocks the given number of attacks.
     */
    public RushSkill(int turns, int charges) {
        this(BuffTypes.meleeBlock.getIcon(), BuffTypes.meleeBlock.getName(), turns);
        setCharges(charges);
    }
}
