/*
 * Adds fixed usage to slots 3 and 1 each turn and a large 1000 to slot 2 whenever the opponent has
 * any charged actions, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConditionalHeavyStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(3).addUsage(500);
        self.getMove(1).addUsage(250);

        if (other.getChargedActions().size() > 0) {
            self.getMove(2).addUsage(1000);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
