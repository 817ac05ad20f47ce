/*
 * Plans slot 1 at 100 and slot 2 at 90 with no conditions, then returns the move chooseAiMove
 * picks from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class PairedStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(100);
        self.plannedMove(2).setDamage(90);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
