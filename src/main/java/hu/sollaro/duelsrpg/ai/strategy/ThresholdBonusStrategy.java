/*
 * Adds 100 and 90 to markers 1 and 2 on each call, plus 300 to marker 3 when rollPercent(50)
 * passes, then returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ThresholdBonusStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        gladiator.marker(2).addWeight(90);
        if (gladiator.rollPercent(50)) {
            gladiator.marker(3).addWeight(300);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
