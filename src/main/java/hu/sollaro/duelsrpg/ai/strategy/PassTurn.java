package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Initializes turn state and selects an AI move without assigning manual usage values.
 */
public class PassTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        // No usages are added, so the choice rests wholly on chooseAiMove.
        self.beginTurn();
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
