package hu.sollaro.duelsrpg.model.combat.skills.effects;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;

/**
 * Frost weapon effect: each hit makes every Freezing on the enemy last one turn longer.
 */
public class FrostEffect extends EnemyTurnIncrease {

    public FrostEffect() {
        super(1, DebuffRegistry.freezing);
    }
}
