/*
 * Builds a stackable, non-cumulative silence debuff, either with a power aimed at a caller-chosen
 * stat type or with only a turn count.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class MarkStatus extends ActiveDebuff {

    public MarkStatus(int drawable, String name, int power, StatType type, int turns) {
        // The constructor takes type before turns but hands turns before type to the parent, as
        // its other constructor calls expect.
        super(drawable, name, DebuffRegistry.silence, power, turns, type);
        setCumulative(false);
        setStackable(true);
    }

    public MarkStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.silence, turns);
        setCumulative(false);
        setStackable(true);
    }
}
