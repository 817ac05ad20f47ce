/*
 * Adds usage 150, 100 and 90 to slots 1, 2 and 3 each turn without conditions, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class TripleLightStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(150);
        self.getMove(2).addUsage(100);
        self.getMove(3).addUsage(90);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
