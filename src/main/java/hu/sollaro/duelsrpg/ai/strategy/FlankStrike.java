/*
 * Plans slot 3 at 100 on every call and adds slots 4, 2 and 1 under separate conditions before
 * chooseAiMove picks from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class FlankStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        // || stops at a passing roll, so getEffects2 is read only when rollChance(60) fails.
        if (self.rollChance(60) || self.getEffects2().size() > 0) {
            self.plannedMove(4).setDamage(300);
        }

        // This roll is called on the opponent, not on self.
        if (opponent.rollChance(75))  {
            self.plannedMove(2).setDamage(140);
        }

        if (opponent.hasFlag((Unit) BuffTypes.boost)) {
            self.plannedMove(1).setDamage(150);
        }

        self.plannedMove(3).setDamage(100);


        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
