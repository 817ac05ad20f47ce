/*
 * Adds usage 300, 250 and 200 to slots 1, 2 and 3 each turn without conditions, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class TripleStrikeStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(300);
        self.getMove(2).addUsage(250);
        self.getMove(3).addUsage(200);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
