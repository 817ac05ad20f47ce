package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code DoubleSlashStrategy}.
 */
public class DoubleSlashStrategy implements Gladiator.ActionChooser {
    /**
     * Two fixed weights. Slot 1 at 100 stays above slot 2 at 90.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(100);
        user.getSkillSlot(2).addUsage(90);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
