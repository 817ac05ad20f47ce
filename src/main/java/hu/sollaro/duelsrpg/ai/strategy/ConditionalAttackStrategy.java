package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code ConditionalAttackStrategy}.
 */
public class ConditionalAttackStrategy implements Gladiator.ActionChooser {
    /**
     * This rolls on the current area. When the roll fails, no slot gets any weight this turn.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(user.getCurrentArea().rollChance(60)){
            user.getSkillSlot(1).addUsage(300);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
