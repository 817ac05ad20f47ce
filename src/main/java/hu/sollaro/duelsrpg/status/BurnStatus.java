package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

/**
 * Disease debuff with poison damage at the given power, cumulative but not stackable.
 */
public class BurnStatus extends ActiveDebuff {

    public BurnStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.disease, power, turns, DamageTypes.poisonDamage);
        setCumulative(true);
        setStackable(false);
    }
}
