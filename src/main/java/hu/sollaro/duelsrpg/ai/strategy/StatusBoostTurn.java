/*
 * Adds 100 to slot 1 every turn, and adds 110 to slot 2 only while the target lacks the effect
 * built by createOblivion.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Weights two moves; the second only while the target lacks Oblivion.
 */
public class StatusBoostTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        self.skillAt(1).addUsage(100);
        // When slot 2 is weighted, its weight is 10 above slot 1's.
        if (!target.containsEffect(SkillCatalog.createOblivion())) {
            self.skillAt(2).addUsage(110);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
