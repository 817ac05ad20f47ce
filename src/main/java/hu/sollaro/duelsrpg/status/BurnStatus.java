/*
 * Builds a non-stackable, cumulative disease debuff that deals poison damage at a given power.
 * Setters add a contagious flag and choose the stat it applies to.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class BurnStatus extends ActiveDebuff {

    /**
     * A boolean field, so it reads false until setContagious is called.
     */
    boolean contagious;

    public BurnStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.disease, power, turns, DamageTypes.poisonDamage);
        setCumulative(true);
        setStackable(false);
    }

    public void setContagious(boolean contagious) {
        this.contagious = contagious;
    }

    /**
     * The stat (damage type) the disease hits.
     */
    public void setAffectedStat(StatType statType) {
        // Forwards the chosen stat to the parent's applyTo.
        applyTo(statType);
    }
}
