package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

/**
 * Low weight on move 0, high weight on move 1, extra options if stealthed or on a chance roll.
 */
public class TimedStrikeTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        self.skillAt(0).addUsage(50);
        self.skillAt(1).addUsage(300);
        if (self.hasUnitStatus((Unit) BuffTypes.stealth)) {
            self.skillAt(2).addUsage(500);
        }
        // At 900, a successful roll puts slot 3 far above slots 0, 1 and 4, and above the 500
        // stealth weight on slot 2.
        if (self.chanceRoll(30)) {
            self.skillAt(3).addUsage(900);
        }
        self.skillAt(4).addUsage(100);
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
