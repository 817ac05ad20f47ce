/*
 * Always adds 600 to marker 3, adds 350 and 300 to markers 1 and 2 together when rollPercent(80)
 * passes, and adds 500 to marker 4 while the gladiator lacks the slime-protection effect, then
 * returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class DelayedStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(3).addWeight(600);
        if (gladiator.rollPercent(80)) {
            gladiator.marker(1).addWeight(350);
            gladiator.marker(2).addWeight(300);
        }
        if (!gladiator.containsEffect(SkillCatalog.createSlimeProtection())) {
            gladiator.marker(4).addWeight(500);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
