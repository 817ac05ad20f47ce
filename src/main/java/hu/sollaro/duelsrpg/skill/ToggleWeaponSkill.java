package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Enchant buff around a skill, marked skipped and non-stackable.
 */
public class ToggleWeaponSkill extends ActiveBuff {

    public ToggleWeaponSkill(int drawable, String name, int turns, Skill source) {
        super(drawable, name, BuffTypes.enchant, turns);
        this.source = source;
        // These setters change the caller's skill, since source refers to that same object.
        this.source.setCooldown(0);
        this.source.setPoolCost(0);
        setSkipped(true);
        setStackable(false);
    }
}
