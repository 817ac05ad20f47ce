/*
 * Plans damage by whether the gladiator holds the createRatBearForm effect, then returns
 * chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ChainStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();

        // Without the effect, exactly one of slots 1 and 6 gets 300, and slot 2 also gets 250 when
        // any charged action is held.
        if (!self.containsEffect(SkillCatalog.createRatBearForm())) {
            if (self.rollChance(70)) {
                self.plannedMove(1).setDamage(300);
            } else {
                self.plannedMove(6).setDamage(300);
            }
            if (self.getChargedActions().size() > 0) {
                self.plannedMove(2).setDamage(250);
            }
        }

        // The roll is made even when the effect is present; on success the effect check picks slot
        // 3 alone or slots 4 and 5 together.
        if (self.rollChance(55)) {
            if (!self.containsEffect(SkillCatalog.createRatBearForm())) {
                self.plannedMove(3).setDamage(200);
            } else {
                self.plannedMove(4).setDamage(300);
                self.plannedMove(5).setDamage(200);
            }
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
