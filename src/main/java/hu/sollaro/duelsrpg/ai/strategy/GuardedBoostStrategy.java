/*
 * Always adds 50 to slot 0. It adds to slots 1 and 2 only against an opponent that is neither
 * exposed nor carrying a deadly effect, and adds 300 to slot 3 on a 30 roll.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class GuardedBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();
        // Naive AI
        self.skillAt(0).addUsage(50);
        // Both opponent checks must be false, so either one alone skips slots 1 and 2.
        if (!opponent.isExposed() && !opponent.hasDeadlyEffect()) {
            self.skillAt(1).addUsage(100);
            self.skillAt(2).addUsage(200);
        }

        if (self.rollChance(30)) {
            self.skillAt(3).addUsage(300);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
