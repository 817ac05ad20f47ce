/*
 * Adds independent weights to slots 1 to 4. They come from the chooser's effects, a chance roll,
 * the target's roll, the target's attached effects and its readiness, and then chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Reacts to its own effects and to the target's attached effects and state.
 */
public class PlayerStatusTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // Slot 1 needs more than two effects, so two are not enough. Because of short-circuiting,
        // the chance roll is made only when the count is two or fewer.
        if (self.getEffects2().size() > 2 || self.chanceRoll(70)) {
            self.skillAt(1).addUsage(150);
        }
        if (self.containsEffect(SkillCatalog.vanishEffect())) {
            self.skillAt(2).addUsage(130);
        }
        if (target.rollPercent(50)) {
            self.skillAt(3).addUsage(140);
        }
        // Slot 4 gets at most one weight: 150 when the target has attached effects, otherwise 120
        // if the target is not ready to fight.
        if (target.getAttachedEffects().size() > 0) {
            self.skillAt(4).addUsage(150);
        } else if (!target.isReadyToFight()) {
            self.skillAt(4).addUsage(120);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
