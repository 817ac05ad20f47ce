package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Branches on melee block: uses move index 1 if the boss has no melee block, otherwise move index 2; uses index 3 if wounded.
 */
public class ShieldBreakTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // Exactly one of slots 1 and 2 gets 300, depending on the boss's own melee block. Slot 3
        // (Heal Wounds) adds 250 independently while the boss is wounded.
        if (!self.hasUnitStatus((Unit) BuffTypes.meleeBlock)) {
            self.skillAt(1).addUsage(300);
        } else {
            self.skillAt(2).addUsage(300);
        }
        if (self.hasUnitStatus(DebuffRegistry.wound)) {
            self.skillAt(3).addUsage(250);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
