/*
 * Builds a non-stackable ward-type buff that carries a StatValue pairing a stat type with a bonus.
 * The shorter constructor takes its stat type from GameConfig.Icons.defaultStatType().
 */
package hu.sollaro.duelsrpg.skill;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class ChargedSkill extends ActiveBuff {

    public ChargedSkill(int drawable, String name, StatType type, int bonus, int turns) {
        super(drawable, name, BuffTypes.ward, turns);
        setOwner(new StatValue(type, bonus));
        setStackable(false);
    }

    /**
     * Same as above with the default stat type.
     */
    public ChargedSkill(int drawable, String name, int bonus, int turns) {
        // Delegates to the full constructor, so the ward type, owner StatValue and non-stackable
        // flag are set the same way.
        this(drawable, name, GameConfig.Icons.defaultStatType(), bonus, turns);
    }
}
