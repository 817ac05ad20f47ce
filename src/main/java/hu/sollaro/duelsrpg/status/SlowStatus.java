/*
 * Builds a stackable, non-cumulative freezing debuff that deals frost damage at a given power over
 * the given turns.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class SlowStatus extends ActiveDebuff {

    public SlowStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.freezing, power, turns, DamageTypes.frostDamage);
        setCumulative(false);
        setStackable(true);
    }
}
