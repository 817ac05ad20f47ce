/*
 * Weights slots 1 to 3 for each listed effect the target does not yet have, adds an area roll on
 * slot 2, then calls chooseAiMove.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Prefers status-specific moves based on the opponent's current status list.
 */
public class StatusCheckTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        if (!target.containsEffect(SkillCatalog.deepScratchBleeding())) {
            self.skillAt(1).addUsage(100);
        }
        if (!target.containsEffect(SkillCatalog.createRendFlesh())) {
            self.skillAt(2).addUsage(110);
        }
        // This roll adds to slot 2 separately from the rend flesh check. With both, slot 2 gets
        // 110 + 130 = 240, and with only the roll it gets 130.
        if (self.currentArea().rollPercent(95)) {
            self.skillAt(2).addUsage(130);
        }
        if (!target.containsEffect(SkillCatalog.createBrainDamage())) {
            self.skillAt(3).addUsage(120);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
