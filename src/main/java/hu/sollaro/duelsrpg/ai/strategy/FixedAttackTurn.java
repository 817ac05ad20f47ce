package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Heavily weights move 1 with a flat usage value each turn.
 */
public class FixedAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // Only slot 1 is weighted; every other move is left to chooseAiMove's own choice.
        self.skillAt(1).addUsage(300);
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
