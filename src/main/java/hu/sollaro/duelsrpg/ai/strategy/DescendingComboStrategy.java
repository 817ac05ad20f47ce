/*
 * Adds usage 100, 90, 80 and 70 to slots 1 through 4, each ten less than the one before, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingComboStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(100);
        self.getMove(2).addUsage(90);
        self.getMove(3).addUsage(80);
        self.getMove(4).addUsage(70);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
