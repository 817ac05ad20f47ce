/*
 * Sets slots 1 to 4 to damages that fall by 10 each, from 150 down to 120, with no randomness or
 * state checks, then returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(150);
        self.plannedMove(2).setDamage(140);
        self.plannedMove(3).setDamage(130);
        self.plannedMove(4).setDamage(120);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
