/*
 * Plans slots 1 and 2 at 100 each on every call and, when rollChance(50) passes, slot 3 at 300,
 * returning the move chooseAiMove then selects from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DoubleStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(100);
        self.plannedMove(2).setDamage(100);
        if (self.rollChance(50)) {
            self.plannedMove(3).setDamage(300);

        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
