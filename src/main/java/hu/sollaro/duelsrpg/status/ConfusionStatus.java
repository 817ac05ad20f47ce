/*
 * Builds a stackable, non-cumulative weakness debuff from a caller-given icon, name and turn
 * count, with no power.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class ConfusionStatus extends ActiveDebuff {

    public ConfusionStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.weakness, turns);
        setCumulative(false);
        setStackable(true);
    }

}
