/*
 * Builds an unconscious debuff with a fixed unconscious icon and the name "Unconscious", lasting
 * the given turns.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class UnconsciousStatus extends ActiveDebuff {

    public UnconsciousStatus(int turns) {
        super(R.drawable.effect_unconscious, "Unconscious", DebuffRegistry.unconscious, turns);
    }
}
