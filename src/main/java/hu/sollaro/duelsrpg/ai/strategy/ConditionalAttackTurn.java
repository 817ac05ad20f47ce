package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Considers several signals (self runic boost, target wound debuff, traps) with weighted usage across three moves.
 */
public class ConditionalAttackTurn implements Gladiator.ActionChooser {
    /**
     * The three checks are independent. Slot 1 is weighted while the boss lacks runic boost, slot
     * 2 while the target lacks the wound status, and slot 3 once the boss has at least one trap.
     */
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        if (!self.containsEffect(SkillCatalog.createRunicBoost())) {
            self.skillAt(1).addUsage(130);
        }
        if (!target.hasUnitStatus(DebuffRegistry.wound)) {
            self.skillAt(2).addUsage(120);
        }
        if (self.getTraps().size() > 0) {
            self.skillAt(3).addUsage(150);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
