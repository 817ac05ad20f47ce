/*
 * Adds usage from 300 down to 240 in steps of ten across slots 1 through 7 each turn, with no
 * conditions, and lets chooseAiMove pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingSevenStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(300);
        self.getMove(2).addUsage(290);
        self.getMove(3).addUsage(280);
        self.getMove(4).addUsage(270);
        self.getMove(5).addUsage(260);
        self.getMove(6).addUsage(250);
        self.getMove(7).addUsage(240);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
