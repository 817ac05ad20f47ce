/*
 * When checkPercent(75) passes, only marker 0 gets 300; otherwise transformation effects on the
 * gladiator decide which of markers 1 to 3 get 300 each. Either way chooseAiMove's pick is
 * returned.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class RollThenFallbackStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        if (gladiator.checkPercent(75)) {
            gladiator.marker(0).addWeight(300);
        } else {
            // These two tests use the same factory with opposite sense, so for a given state one
            // of markers 1 and 2 gets 300.
            if (!gladiator.containsEffect(SkillCatalog.createMalformedTransformationEffect())) {
                gladiator.marker(1).addWeight(300);
            }
            if (gladiator.containsEffect(SkillCatalog.createMalformedTransformationEffect())) {
                gladiator.marker(2).addWeight(300);
            }
            // Uses a different factory from the two tests above, so marker 3 can be weighted in
            // the same call as marker 1 or 2.
            if (gladiator.containsEffect(SkillCatalog.malformedTransformationEffect())) {
                gladiator.marker(3).addWeight(300);
            }
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
