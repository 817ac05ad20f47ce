/*
 * Builds a non-stackable boost-type buff that counts how many equal effects were merged into it
 * through setTarget.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

public class PassiveSkill extends ActiveBuff {

    /**
     * Starts at 1 for the buff itself and is only ever incremented.
     */
    int stackCount = 1;

    public PassiveSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.boost, turns);
        setStackable(false);
    }

    /**
     * How many equal buffs were stacked into this one; 1 for a fresh buff.
     */
    public int getStackCount() {
        return stackCount;
    }

    @Override
    public boolean setTarget(Effect effect) {
        boolean merged = super.setTarget(effect);
        // Counts only when the parent reports a merge, stacking is on and the effect equals this
        // buff, so the count stays 1 while stackable is false.
        if (merged && isStackable() && this.equals(effect)) {
            stackCount++;
        }
        return merged;
    }
}
