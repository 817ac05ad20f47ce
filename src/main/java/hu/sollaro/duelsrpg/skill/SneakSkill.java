/*
 * Builds a non-stackable protection-type buff whose remaining turns can be reset after
 * construction. setTurns and setRounds both write the same turns-left value.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class SneakSkill extends ActiveBuff {

    public SneakSkill(int drawable, String name, int turns) {
        super(drawable, name, BuffTypes.protection, turns);
        setStackable(false);
    }

    public void setTurns(int turns) {
        setTurnsLeft(turns);
    }

    public void setRounds(int rounds) {
        setTurnsLeft(rounds);
    }
}
