/*
 * Adds usage 100 only to slot 1 each turn, leaving the other slots without usage here, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class SingleStrikeStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(100);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
