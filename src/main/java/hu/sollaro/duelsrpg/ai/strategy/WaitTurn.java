package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Always ends the turn via {@code chooseAiMove} without adjusting skill usages.
 */
public class WaitTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        // Adds no weights; it takes the same steps as PassTurn, IdleTurn and StallTurn.
        self.beginTurn();
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
