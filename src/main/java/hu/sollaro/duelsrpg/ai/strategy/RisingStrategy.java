/*
 * Gives slots 1, 2 and 3 usage of 400, 300 and 200. Slot 4 gets a larger 500 only while self has
 * the haste buff, and then chooseAiMove chooses.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class RisingStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(400);
        self.skillAt(2).addUsage(300);
        self.skillAt(3).addUsage(200);

        // Without haste, slot 4 gets nothing this turn.
        if (self.hasStatus(BuffTypes.haste)) {
            self.skillAt(4).addUsage(500);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }


}
