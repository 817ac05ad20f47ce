package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Healing buff that is not stackable.
 */
public class RepeatSkill extends ActiveBuff {

    public RepeatSkill(int drawable, String name, int turns, int power) {
        super(drawable, name, BuffTypes.healing, turns);
        setStackable(false);
        // power goes in unchanged as the HP bonus.
        setHpBonus(power);
    }

    /**
     * Replaces the repeated amount the constructor set as HP bonus.
     */
    public void setRepeatCount(int count) {
        setHpBonus(count);
    }
}
