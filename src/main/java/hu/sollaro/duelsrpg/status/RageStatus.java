/*
 * Builds a non-stackable revealed debuff from a caller-given icon, name and turn count.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class RageStatus extends ActiveDebuff {

    public RageStatus(int drawable, String name, int turns) {
        super(drawable, name, DebuffRegistry.revealed, turns);
        setStackable(false);
    }
}
