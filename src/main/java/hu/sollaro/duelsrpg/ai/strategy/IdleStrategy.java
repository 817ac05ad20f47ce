package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code IdleStrategy}.
 */
public class IdleStrategy implements Gladiator.ActionChooser {
    /**
     * Adds no weights. The choice is left to chooseAiMove over all of the user's moves.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
