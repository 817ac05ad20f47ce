/*
 * Adds usage to slots 1 and 0 on every turn. When the opponent holds a DazzleStatus instance, it
 * also adds usage to slots 2 and 3 before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.status.DazzleStatus;

public class ClassCheckBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(250);

        self.skillAt(0).addUsage(200);
        // Slots 2 and 3 receive 300 and 270 only on this branch, more than the 250 and 200 given
        // unconditionally.
        if (opponent.hasInstanceOf(DazzleStatus.class)) {
            self.skillAt(2).addUsage(300);
            self.skillAt(3).addUsage(270);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
