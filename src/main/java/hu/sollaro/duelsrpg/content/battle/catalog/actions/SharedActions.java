package hu.sollaro.duelsrpg.content.battle.catalog.actions;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.effects2.EnemyTurnIncrease;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;

/**
 * Action effects that several skills add as they are, so every skill holding one shares the same
 * instance.
 */
public class SharedActions {
    /**
     * The curse part of the Culling Curse: every curse on the target lasts two turns longer.
     */
    public static final Effect cullingCurse = new EnemyTurnIncrease(2, DebuffRegistry.curse);
}
