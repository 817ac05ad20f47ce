/*
 * Builds a stackable, cumulative nightmare debuff whose power goes to a caller-chosen stat type
 * rather than a fixed damage type, over the given turns.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class CurseStatus extends ActiveDebuff {

    public CurseStatus(int drawable, String name, int power, int turns, StatType type) {
        super(drawable, name, DebuffRegistry.nightmare, power, turns, type);
        setCumulative(true);
        setStackable(true);
    }
}
