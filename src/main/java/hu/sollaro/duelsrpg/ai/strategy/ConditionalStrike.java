/*
 * Plans slot 1 at 300 and slot 2 at 150 from the opponent's state, then returns chooseAiMove's
 * pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ConditionalStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        // The roll is made before the prowl check, so slot 1 needs both the roll and a prowling
        // opponent.
        if (self.rollChance(80)) {
            if (opponent.isProwling()) {
                self.plannedMove(1).setDamage(300);
            }
        }

        // Independent of the block above, so both slots can be set in the same call.
        if (opponent.containsEffect(SkillCatalog.markOfTheBlackNight()))    {
            self.plannedMove(2).setDamage(150);
        }

        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
