/*
 * Weights slots 1 and 2 and then lets chooseAiMove pick from all moves, skipping slot 1 while the
 * massive-rain-of-fire effect is active.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * AI action strategy: {@code GuardStrategy}.
 */
public class GuardStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        // The probe effect comes from SkillCatalog.massiveRainOfFire(), and slot 1 gets 150 only
        // while the user lacks it.
        if(!user.containsEffect(SkillCatalog.massiveRainOfFire())) {
            user.getSkillSlot(1).addUsage(150);
        }

        user.getSkillSlot(2).addUsage(100);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
