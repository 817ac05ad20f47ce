/*
 * Sets damage 100 on planned slot 1, 300 on slot 2 if the current area's roll(40) passes, and 500
 * on slot 0 if the opponent is prowling, then returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class BonusStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(100);

        if (self.getCurrentArea().roll(40)) {
            self.plannedMove(2).setDamage(300);
        }

        if (opponent.isProwling()) {
            self.plannedMove(0).setDamage(500);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
