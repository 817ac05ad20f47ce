package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Starts the turn and returns an auto-chosen move without manual usage setup.
 */
public class StallTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        // No slot is weighted here, so the choice is chooseAiMove's alone.
        self.beginTurn();
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
