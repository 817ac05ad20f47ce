/*
 * Builds a stackable, non-cumulative transmute debuff from a caller-given icon, name and turn
 * count, with no power.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class DrainStatus extends ActiveDebuff {

    public DrainStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.transmute, turns);
        setCumulative(false);
        setStackable(true);
    }
}
