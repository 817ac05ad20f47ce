/*
 * Plans slot 1 at 110 and slot 2 at 100 on every call; rollChance(50) adds slot 3 at 300 before
 * chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class LeadingStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        self.plannedMove(1).setDamage(110);
        self.plannedMove(2).setDamage(100);
        // Without braces only the next statement is conditional; the return below runs on every
        // call.
        if (self.rollChance(50))
            self.plannedMove(3).setDamage(300);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
