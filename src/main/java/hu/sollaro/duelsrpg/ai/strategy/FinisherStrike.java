/*
 * Plans damage on slots 1 to 3 from flags on the opponent and on slot 0 from a roll, then returns
 * chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class FinisherStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        if (opponent.hasFlag(DebuffRegistry.nightmare)) {
            self.plannedMove(1).setDamage(500);
        }
        if (opponent.hasFlag((Unit) BuffTypes.boost)) {
            self.plannedMove(2).setDamage(250);
        }
        if (opponent.hasFlag((Unit) BuffTypes.protection)) {
            self.plannedMove(3).setDamage(250);
        }

        // && stops at a failed roll, so the charged-action list is read only after rollChance(80)
        // passes; both must hold for slot 0 to get 350.
        if (self.rollChance(80) && self.getChargedActions().size() > 0) {
            self.plannedMove(0).setDamage(350);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
