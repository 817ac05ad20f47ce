/*
 * Builds a non-stackable buff of the magicBlock buff type from a caller-given icon, name and turn
 * count.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class SpellSkill extends ActiveBuff {

    public SpellSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.magicBlock, turns);
        setStackable(false);
    }
}
