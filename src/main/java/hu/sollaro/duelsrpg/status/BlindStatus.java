/*
 * Builds a blinded debuff with a fixed blind icon and the name "Blind", lasting the given turns.
 */
package hu.sollaro.duelsrpg.status;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

public class BlindStatus extends ActiveDebuff {

    public BlindStatus(int turns) {
        super(R.drawable.effect_blind, "Blind", DebuffRegistry.blinded, turns);
    }
}
