/*
 * Builds a stackable curse debuff tied to a source Skill, zeroing that skill's cooldown and pool
 * cost while it is built.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class WeaponSkill extends ActiveDebuff {

    public WeaponSkill(int drawable, String name, int turns, Skill source) {
        super(drawable, name, DebuffRegistry.curse, turns);
        this.source = source;
        // Both setters act on the Skill object the caller passed in, because the field holds that
        // same reference.
        this.source.setCooldown(0);
        this.source.setPoolCost(0);
        setStackable(true);
    }
}
