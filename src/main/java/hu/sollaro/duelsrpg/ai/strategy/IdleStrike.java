/*
 * Adds nothing to the plan after clearing it, so chooseAiMove chooses from all moves without any
 * damage set here.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class IdleStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
