/*
 * Builds a parasite debuff dealing poison damage at a given power, marked non-cumulative,
 * non-stackable and blocked from construction.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class ShieldStatus extends ActiveDebuff {

    public ShieldStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.parasite, power, turns, DamageTypes.poisonDamage);
        setCumulative(false);
        setStackable(false);
        setBlocked(true);
    }
}
