/*
 * Plans slot 1 at 100 unless the gladiator already holds the createSpittingTongue effect, and slot
 * 2 at 90 unless the opponent holds the createVenomousSpitEffect effect, then returns
 * chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class GuardStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        if (!self.containsEffect(SkillCatalog.createSpittingTongue())) {
            self.plannedMove(1).setDamage(100);
        }

        if (!opponent.containsEffect(SkillCatalog.createVenomousSpitEffect())) {
            self.plannedMove(2).setDamage(90);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
