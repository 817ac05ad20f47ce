package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Uses the first two moves strongly; weights move 3 if haste is absent and move 4 if the area's percent roll passes.
 */
public class ThresholdAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        self.skillAt(1).addUsage(300);
        self.skillAt(2).addUsage(250);
        // Slot 3 is favoured at 500 only while the boss lacks haste. Slot 4 gets 900 on the area's
        // 50 roll, the highest weight here.
        if (!self.hasUnitStatus((Unit) BuffTypes.haste)) {
            self.skillAt(3).addUsage(500);
        }
        if (self.currentArea().rollPercent(50)) {
            self.skillAt(4).addUsage(900);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
