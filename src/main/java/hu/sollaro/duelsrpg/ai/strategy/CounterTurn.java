/*
 * Adds flat weights of 100 and 90 to slots 2 and 3 every turn. It adds larger weights to slot 1
 * when the target has melee block, to slot 4 when the chooser has weakness, and to slot 5 when the
 * chooser has boost, then chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Branches on player meleeBlock, self debuff, and buff cards to pick among counter-style moves.
 */
public class CounterTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        if (target.hasUnitStatus((Unit) BuffTypes.meleeBlock)) {
            self.skillAt(1).addUsage(300);
        }
        self.skillAt(2).addUsage(100);
        self.skillAt(3).addUsage(90);
        // Weakness and boost are both read from the chooser, not from the target.
        if (self.hasUnitStatus(DebuffRegistry.weakness)) {
            self.skillAt(4).addUsage(290);
        }
        if (self.hasUnitStatus((Unit) BuffTypes.boost)) {
            self.skillAt(5).addUsage(280);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
