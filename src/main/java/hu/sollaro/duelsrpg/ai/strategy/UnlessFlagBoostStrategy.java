/*
 * Adds 300 to slot 1 unless self carries the second burning heart effect. In that case no skill is
 * changed, and chooseAiMove picks from the moves as they stand.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class UnlessFlagBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        if (!self.containsEffect(SkillCatalog.createBurningHeart2())) {
            self.skillAt(1).addUsage(300);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
