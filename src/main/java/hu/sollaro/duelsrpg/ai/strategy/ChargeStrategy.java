package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code ChargeStrategy}.
 */
public class ChargeStrategy implements Gladiator.ActionChooser {
    /**
     * Fixed weights 300, 250 and 230, in falling order.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(300);
        user.getSkillSlot(2).addUsage(250);
        user.getSkillSlot(3).addUsage(230);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
