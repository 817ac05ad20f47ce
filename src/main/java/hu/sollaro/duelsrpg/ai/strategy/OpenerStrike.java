/*
 * Plans slot 1 at 150 unless the opponent has an active stun, and on rollChance(80) adds slots 2
 * to 4 together, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class OpenerStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        if (!opponent.hasActiveStun()) {
            self.plannedMove(1).setDamage(150);
        }

        // The three slots share one roll, so they are set all together or not at all: 110, 100 and
        // 90.
        if (self.rollChance(80)) {
            self.plannedMove(3).setDamage(110);
            self.plannedMove(4).setDamage(100);
            self.plannedMove(2).setDamage(90);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
