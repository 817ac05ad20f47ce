/*
 * Builds a stackable, non-cumulative wound debuff. The four-argument constructor adds a power
 * dealt as bleeding damage, while the three-argument one passes only icon, name and turn count.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class BleedStatus extends ActiveDebuff {

    public BleedStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.wound, power, turns, DamageTypes.bleedingDamage);
        setCumulative(false);
        setStackable(true);
    }

    public BleedStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.wound, turns);
        setCumulative(false);
        setStackable(true);
    }
}
