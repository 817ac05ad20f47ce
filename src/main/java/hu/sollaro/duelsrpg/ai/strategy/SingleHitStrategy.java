package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code SingleHitStrategy}.
 */
public class SingleHitStrategy implements Gladiator.ActionChooser {
    /**
     * Slot 1 is weighted only when the user's roll succeeds. Otherwise no slot gets any weight.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(user.rollChance(50)){
            user.getSkillSlot(1).addUsage(300);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
