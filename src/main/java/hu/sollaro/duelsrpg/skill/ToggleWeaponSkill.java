package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

/**
 * Enchant buff around an ActiveSkill, marked skipped and non-stackable.
 */
public class ToggleWeaponSkill extends ActiveBuff {

    public ToggleWeaponSkill(int drawable, String name, int turns, ActiveSkill source) {
        super(drawable, name, BuffTypes.enchant, turns);
        this.source = source;
        // These setters change the caller's ActiveSkill, since source refers to that same object.
        this.source.setCooldown(0);
        this.source.setPoolCost(0);
        setSkipped(true);
        setStackable(false);
    }
}
