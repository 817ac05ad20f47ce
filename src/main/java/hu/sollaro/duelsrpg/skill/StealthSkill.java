/*
 * Builds a non-stackable stealth-type buff with a fixed hidden-effect icon and the name "Stealth";
 * only the turn count varies.
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class StealthSkill extends ActiveBuff {

    public StealthSkill(int turns) {
        super(R.drawable.effect_hidden, "Stealth", BuffTypes.stealth, turns);
        setStackable(false);
    }
}
