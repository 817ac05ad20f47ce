/*
 * After beginTurn, slots 1 to 4 receive falling usage of 300, 200, 100 and 50. Slot 0 gets none,
 * and chooseAiMove makes the final choice.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingFourStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(300);
        self.skillAt(2).addUsage(200);
        self.skillAt(3).addUsage(100);
        self.skillAt(4).addUsage(50);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
