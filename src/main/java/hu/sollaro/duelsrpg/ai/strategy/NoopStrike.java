/*
 * Clears the plan and sets no damage, returning whatever chooseAiMove selects from the full move
 * list.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class NoopStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
