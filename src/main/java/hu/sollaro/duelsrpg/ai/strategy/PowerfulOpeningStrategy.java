/*
 * Adds fixed usage to slots 5 and 1, then 900 to slot 2 on a passing 50 roll of the current area,
 * 1000 to slot 3 while the gladiator has stealth and 400 to slot 4 while the opponent has any
 * scripts, before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class PowerfulOpeningStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();
        self.getMove(5).addUsage(350);
        self.getMove(1).addUsage(300);

        if (self.currentArea().rollChance(50)) { // 50% chance
            self.getMove(2).addUsage(900);
        }

        if (self.hasPerk(BuffTypes.stealth)) {
            self.getMove(3).addUsage(1000);
        }

        if (other.scripts().size() > 0) {
            self.getMove(4).addUsage(400);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
