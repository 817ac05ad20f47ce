/*
 * Builds a stackable, non-cumulative burning debuff. The powered constructor deals fire damage,
 * while the turns-only one passes just icon, name and turn count.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class DazzleStatus extends ActiveDebuff {

    public DazzleStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.burning, power, turns, DamageTypes.fireDamage);
        setCumulative(false);
        setStackable(true);
    }

    public DazzleStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.burning, turns);
        setCumulative(false);
        setStackable(true);
    }
}
