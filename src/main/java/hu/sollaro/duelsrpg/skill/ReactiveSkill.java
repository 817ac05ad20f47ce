package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Presence buff that is not stackable.
 */
public class ReactiveSkill extends ActiveBuff {

    int maxStacks;

    public ReactiveSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.presence, turns);
        setStackable(false);
        // Starts with its active flag off.
        setActive(false);
    }

    /**
     * How many equal buffs may stack on this one.
     */
    public int getMaxStacks() {
        return maxStacks;
    }

    public void setMaxStacks(int maxStacks) {
        this.maxStacks = maxStacks;
    }

    /**
     * Uses are the charges of the buff.
     */
    public void setMaxUses(int maxUses) {
        setCharges(maxUses);
    }
}
