/*
 * Builds a stackable venom debuff. The powered constructor deals poison damage and is cumulative,
 * while the turns-only one carries no power and is not cumulative.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class BoostStatus extends ActiveDebuff {

    public BoostStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.venom, power, turns, DamageTypes.poisonDamage);
        // Only the powered form is cumulative; the turns-only constructor below sets this to
        // false.
        setCumulative(true);
        setStackable(true);
    }

    public BoostStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.venom, turns);
        setCumulative(false);
        setStackable(true);
    }
}
