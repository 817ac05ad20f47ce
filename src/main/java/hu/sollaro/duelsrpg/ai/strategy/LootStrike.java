/*
 * Plans slot 3 at 500 and slot 1 at 250 on every call, and adds slot 2 at 1000 whenever the
 * opponent holds any charged action, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class LootStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        self.plannedMove(3).setDamage(500);
        self.plannedMove(1).setDamage(250);

        if (opponent.getChargedActions().size() > 0) {
            self.plannedMove(2).setDamage(1000);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
