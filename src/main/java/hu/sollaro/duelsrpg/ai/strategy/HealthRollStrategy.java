/*
 * Adds 300 and 350 to markers 1 and 2 on every call and may add 500 to marker 3 from a hero roll,
 * then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class HealthRollStrategy implements Gladiator.ActionChooser{

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        // Because of the else-if, marker 3 gets 500 at most once: rollPercent(33) is tried only
        // when rollAtMost(99) fails.
        if (gladiator.getHero().rollAtMost(99)){
            gladiator.marker(3).addWeight(500);
        } else if (gladiator.getHero().rollPercent(33)){
            gladiator.marker(3).addWeight(500);
        }
        gladiator.marker(1).addWeight(300);
        gladiator.marker(2).addWeight(350);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
