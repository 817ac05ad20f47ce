/*
 * Always adds 100 to marker 1, adds 100 to marker 2 when rollPercent(60) passes, and 150 to marker
 * 3 when the gladiator has the accelerated-evolution effect, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ChanceFlagStrategy implements Gladiator.ActionChooser{

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        if (gladiator.rollPercent(60)) {
            gladiator.marker(2).addWeight(100);
        }
        // Checks the gladiator's own effects, not the opponent's.
        if(gladiator.containsEffect(SkillCatalog.createAcceleratedEvolution2())){
            gladiator.marker(3).addWeight(150);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
