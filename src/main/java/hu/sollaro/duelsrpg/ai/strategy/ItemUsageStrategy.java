/*
 * Weights markers 1 to 5 from the gladiator's own effects and effect count, then returns
 * chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ItemUsageStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        if (!gladiator.containsEffect(SkillCatalog.createManaShieldEffect())) {
            gladiator.marker(1).addWeight(200);
        }
        // By size of getEffects2: zero adds nothing, one adds 110 to marker 2 except in the first
        // round, and two or more add 250 with no round check.
        if (gladiator.getEffects2().size() == 1) {
            if (!gladiator.isFirstRound()) {
                gladiator.marker(2).addWeight(110);
            }
        } else if (gladiator.getEffects2().size() > 1) {
            gladiator.marker(2).addWeight(250);
        }
        // Markers 3, 4 and 5 get 120, 300 and 300 together, only while the final demonic
        // transformation effect is absent.
        if (!gladiator.containsEffect(SkillCatalog.demonicTransformationFinal())) {
            gladiator.marker(3).addWeight(120);
            gladiator.marker(4).addWeight(300);
            gladiator.marker(5).addWeight(300);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
