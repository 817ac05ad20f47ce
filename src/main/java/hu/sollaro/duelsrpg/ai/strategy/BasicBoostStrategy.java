/*
 * Picks a move by starting the turn, adding fixed usage amounts to the skills in slots 1 and 2,
 * and then handing every move to chooseAiMove against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class BasicBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();
        // Naive AI
        self.skillAt(1).addUsage(120);
        self.skillAt(2).addUsage(110);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
