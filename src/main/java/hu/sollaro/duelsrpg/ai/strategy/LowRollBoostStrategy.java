/*
 * Mixes a chance boost with fixed ones. Slot 1 may get 300 on a 50 roll, and slots 2, 3 and 4
 * always get usage. Slot 0 gets 250 while the bloodthirsty roar effect is on self.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class LowRollBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        // When this roll fails, slot 2's 290 is the largest fixed amount added this turn.
        if (self.rollChance(50)) {
            self.skillAt(1).addUsage(300);
        }
        self.skillAt(2).addUsage(290);

        if (self.containsEffect(SkillCatalog.createBloodthirstyRoarEffect())) {
            self.skillAt(0).addUsage(250);
        }
        self.skillAt(3).addUsage(100);
        self.skillAt(4).addUsage(90);

        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
