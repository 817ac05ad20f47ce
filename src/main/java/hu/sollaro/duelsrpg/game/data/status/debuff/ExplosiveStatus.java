package hu.sollaro.duelsrpg.game.data.status.debuff;

import hu.sollaro.duelsrpg.damage.DamageTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

/**
 * A bomb on the target: its fire damage goes off once, in the last turn.
 */
public class ExplosiveStatus extends ActiveDebuff {

    public ExplosiveStatus(int drawable, String name, int power, int turns) {
        super(drawable, name, DebuffRegistry.burning, power, turns, DamageTypes.fireDamage);
        setCumulative(false);
        setStackable(false);
        // Blocked debuffs fire only on their last remaining turn.
        setBlocked(true);
    }
}
