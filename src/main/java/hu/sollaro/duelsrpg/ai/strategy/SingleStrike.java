/*
 * Plans one fixed strike, slot 1 at 100, with no conditions and returns the move chooseAiMove
 * selects from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class SingleStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(100);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
