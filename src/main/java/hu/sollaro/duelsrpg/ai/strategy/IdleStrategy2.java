/*
 * Adds no usage to any skill. It only calls beginTurn and returns the move chooseAiMove picks from
 * all of self's moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class IdleStrategy2 implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
