/*
 * Adds usage to slot 1 only when the current area's 70 roll passes, always adds 90 to slot 2 and
 * 80 to slot 3, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class FeintComboStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        if (self.currentArea().rollChance(70)) { // 70% chance
            self.getMove(1).addUsage(100);
        }

        self.getMove(2).addUsage(90);
        self.getMove(3).addUsage(80);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
