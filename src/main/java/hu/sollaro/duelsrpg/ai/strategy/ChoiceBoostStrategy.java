/*
 * Gives extra usage to one of slots 1 to 3, depending on which spider's bane effect self carries.
 * It may also add a large amount to slot 4 on a 60 roll, then leaves the choice to chooseAiMove.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ChoiceBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        boolean hasSpidersBaneI = self.containsEffect(SkillCatalog.createSpidersBaneI());
        boolean hasSpidersBaneII = self.containsEffect(SkillCatalog.createSpidersBaneII());
        boolean hasSpiderBaneIII = self.containsEffect(SkillCatalog.createSpiderBaneIII());

        if (hasSpidersBaneI) {
            self.skillAt(1).addUsage(150);
        } else if (hasSpidersBaneII) {
            self.skillAt(2).addUsage(150);
        } else if (hasSpiderBaneIII) {
            self.skillAt(3).addUsage(150);
        }

        // Slot 4's 300 depends only on this roll, not on the bane checks above.
        if (self.rollChance(60)) {
            self.skillAt(4).addUsage(300);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());

    }

}
