package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Ends the enemy turn immediately after {@code beginTurn()} without adding any move weights.
 */
public class IdleTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        // beginTurn still runs before the pick, even though no weights are set.
        self.beginTurn();
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
