/*
 * Plans slots 3 to 5 at 200, 190 and 180 on every call, adds slot 1 at 500 on rollChance(30) and
 * slot 2 at 300 when getEffects2 is non-empty, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class VolleyStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        if (self.rollChance(30)) {
            self.plannedMove(1).setDamage(500);
        }

        if (self.getEffects2().size() > 0) {
            self.plannedMove(2).setDamage(300);
        }

        self.plannedMove(3).setDamage(200);
        self.plannedMove(4).setDamage(190);
        self.plannedMove(5).setDamage(180);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
