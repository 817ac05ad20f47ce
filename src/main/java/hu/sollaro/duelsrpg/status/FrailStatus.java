/*
 * Builds a stackable, non-cumulative hex debuff from a caller-given icon, name and turn count,
 * with no power.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class FrailStatus extends ActiveDebuff {

    public FrailStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.hex, turns);
        setCumulative(false);
        setStackable(true);
    }
}
