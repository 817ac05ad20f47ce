/*
 * Sets slots 1 to 4 to 140 down to 110 in steps of 10 without conditions, then returns what
 * chooseAiMove picks from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class WideStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(140);
        self.plannedMove(2).setDamage(130);
        self.plannedMove(3).setDamage(120);
        self.plannedMove(4).setDamage(110);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
