package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Focuses on defense and debuffs: weights move 1 unless a chance roll succeeds or battle effects are active,
 * then sets usages based on its own and the target's effects.
 */
public class DefenseDebuffTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // The 120 added here is followed by setUsageCount(0) below when either check passes.
        self.skillAt(1).addUsage(120);
        if (self.chanceRoll(100)) {
            self.skillAt(1).setUsageCount(0);
        }
        if (self.getBattleEffects().size() > 0) {
            self.skillAt(1).setUsageCount(0);
        }
        // Without Stoneskin, slot 2 is set to 100; with it, slot 0 is set to 300 instead. Exactly
        // one of the two changes each turn.
        if (!self.containsEffect(SkillCatalog.stoneskinBuff())) {
            self.skillAt(2).setUsageCount(100);
        } else {
            self.skillAt(0).setUsageCount(300);
        }
        if (!target.containsEffect(SkillCatalog.createCurseOfTheAncientsEffect())) {
            self.skillAt(3).setUsageCount(90);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
