package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code ThreeSlotStrategy}.
 */
public class ThreeSlotStrategy implements Gladiator.ActionChooser {
    /**
     * Three fixed weights in falling order: 300, 250, 200. No conditions.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(300);
        user.getSkillSlot(2).addUsage(250);
        user.getSkillSlot(3).addUsage(200);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
