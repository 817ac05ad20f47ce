/*
 * On a 70 roll by the chooser's current area, adds 100 to slot 1 and 110 to slot 2, and otherwise
 * adds no weights before chooseAiMove.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Weights moves 1 and 2 when the current area's percent roll succeeds.
 */
public class HealthRollTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // The roll is made on the area object, not on the gladiator.
        if (self.currentArea().rollPercent(70)) {
            self.skillAt(1).addUsage(100);
            self.skillAt(2).addUsage(110);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
