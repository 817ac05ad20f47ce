/*
 * Adds falling usage amounts of 150, 130 and 120 to slots 1, 2 and 3 after beginTurn. Slot 0 is
 * left untouched, and the method returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();
        // Naive AI
        self.skillAt(1).addUsage(150);
        self.skillAt(2).addUsage(130);
        self.skillAt(3).addUsage(120);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
