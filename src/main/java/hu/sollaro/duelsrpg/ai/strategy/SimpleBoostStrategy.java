/*
 * After beginTurn, adds a fixed 500 to the skill in slot 1 on every turn and leaves the other
 * slots as they are for chooseAiMove.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class SimpleBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(500);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
