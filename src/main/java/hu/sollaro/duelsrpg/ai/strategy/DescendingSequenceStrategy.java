/*
 * Slots 1 through 5 get usage in steps of 10, from 300 down to 260, so the gaps between them are
 * small next to the amounts themselves. Slot 0 is not touched before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class DescendingSequenceStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(300);
        self.skillAt(2).addUsage(290);
        self.skillAt(3).addUsage(280);
        self.skillAt(4).addUsage(270);
        self.skillAt(5).addUsage(260);
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
