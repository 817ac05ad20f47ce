/*
 * Builds a stackable, non-cumulative shocked debuff. The powered constructor deals lightning
 * damage, while the turns-only one passes just icon, name and turn count.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class FreezeStatus extends ActiveDebuff {

    public FreezeStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.shocked, power, turns, DamageTypes.lightningDamage);
        setCumulative(false);
        setStackable(true);
    }

    public FreezeStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.shocked, turns);
        setCumulative(false);
        setStackable(true);
    }
}
