package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code DescendingStrategy}.
 */
public class DescendingStrategy implements Gladiator.ActionChooser {
    /**
     * Fixed weights in steps of 10: 120, 110, 100.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();
        
        user.getSkillSlot(1).addUsage(120);
        user.getSkillSlot(2).addUsage(110);
        user.getSkillSlot(3).addUsage(100);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
