/*
 * Plans slot 4 at 110 on every call, then adds slot 5 on a roll, slot 6 when the opponent lacks
 * the wound flag, and slots 1 to 3 together on a second roll.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class MarkedStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        self.plannedMove(4).setDamage(110);

        if (self.rollChance(80)) {
            self.plannedMove(5).setDamage(120);
        }

        if (!opponent.hasFlag(DebuffRegistry.wound)) {
            self.plannedMove(6).setDamage(100);
        }

        // A separate roll from the one above, so slots 1 to 3 at 300, 290 and 280 can come with or
        // without slot 5.
        if (self.rollChance(50)) {
            self.plannedMove(1).setDamage(300);
            self.plannedMove(2).setDamage(290);
            self.plannedMove(3).setDamage(280);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
