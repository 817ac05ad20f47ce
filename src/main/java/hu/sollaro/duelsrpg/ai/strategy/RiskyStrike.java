/*
 * Plans slot 4 from a roll or a poison effect, then picks between a lone slot 3 and slots 1 to 3
 * based on the opponent, before returning chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class RiskyStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        // || stops at a passing roll, so the createFrogPoison effect is checked only when
        // rollChance(80) fails.
        if (self.rollChance(80) || self.containsEffect(SkillCatalog.createFrogPoison())) {
            self.plannedMove(4).setDamage(140);
        }
        // An evasive opponent or one holding the pumpedUpBuff effect gets only slot 3 at 120;
        // otherwise slot 3 is set to 90 only if passesThreshold(25) holds.
        if (opponent.isEvasive() || opponent.containsEffect(SkillCatalog.pumpedUpBuff())) {
            self.plannedMove(3).setDamage(120);
        } else {
            self.plannedMove(1).setDamage(110);
            self.plannedMove(2).setDamage(100);
            if (opponent.passesThreshold(25)) {
                self.plannedMove(3).setDamage(90);
            }
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
