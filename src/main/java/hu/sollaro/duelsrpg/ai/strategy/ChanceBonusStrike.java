/*
 * Sets slots 1 and 2 to 100 and slot 4 to 350 on every call, adds 300 on slot 3 when the current
 * area's roll(50) passes, then returns chooseAiMove's choice from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ChanceBonusStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(100);
        self.plannedMove(2).setDamage(100);

        if (self.getCurrentArea().roll(50)) {
            self.plannedMove(3).setDamage(300);
        }

        self.plannedMove(4).setDamage(350);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
