/*
 * Adds fixed usage to slots 1 through 5 each turn and lets chooseAiMove pick; slot 3 gets 210,
 * slightly more than slot 2's 200.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class FiveHitStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(300);
        self.getMove(2).addUsage(200);
        self.getMove(3).addUsage(210);
        self.getMove(4).addUsage(100);
        self.getMove(5).addUsage(80);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
