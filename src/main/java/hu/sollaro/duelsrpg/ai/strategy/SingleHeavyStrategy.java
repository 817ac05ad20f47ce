/*
 * Adds 1000 to slot 3, 300 to slot 1 and 250 to slot 2 each turn without conditions, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class SingleHeavyStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(3).addUsage(1000);
        self.getMove(1).addUsage(300);
        self.getMove(2).addUsage(250);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
