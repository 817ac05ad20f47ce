/*
 * Adds fixed usage to slots 5 and 1. It adds larger conditional amounts to slot 2 on a roll, to
 * slot 3 under stealth, and to slot 4 when the opponent has scripts, before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ThresholdBonusStrategy2 implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(5).addUsage(350);

        self.skillAt(1).addUsage(300);
        // This roll goes through the current area rather than through self, unlike the rollChance
        // calls elsewhere.
        if (self.getCurrentArea().rollChance(50)) {
            self.skillAt(2).addUsage(900);
        }
        if (self.hasStatus(BuffTypes.stealth)) {
            self.skillAt(3).addUsage(1000);
        }
        if (opponent.getScripts().size() > 0) {
            self.skillAt(4).addUsage(400);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
