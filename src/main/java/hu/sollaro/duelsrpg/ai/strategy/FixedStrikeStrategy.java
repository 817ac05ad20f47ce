package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code FixedStrikeStrategy}.
 */
public class FixedStrikeStrategy implements Gladiator.ActionChooser {
    /**
     * Only slot 1 is weighted, at a fixed 300, with no conditions.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(300);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
