/*
 * Adds usage 100 to slot 1 and a higher 120 to slot 2 each turn without conditions, then lets
 * chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class PairedStrikeStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(100);
        self.getMove(2).addUsage(120);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
