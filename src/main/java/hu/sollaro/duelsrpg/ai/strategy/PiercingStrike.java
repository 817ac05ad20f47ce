/*
 * Plans slot 1 at 200 when rollChance(40) passes and slot 2 at 300 when the gladiator itself
 * carries the venom flag; both, one or neither can be set.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class PiercingStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        if (self.rollChance(40)) {
            self.plannedMove(1).setDamage(200);
        }
        if (self.hasFlag(DebuffRegistry.venom)) {
            self.plannedMove(2).setDamage(300);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
