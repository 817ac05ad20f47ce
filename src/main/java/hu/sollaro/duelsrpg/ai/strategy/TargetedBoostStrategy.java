/*
 * Adds 500, 400 and 300 to slots 1, 2 and 3 on every turn. It adds 1000 to slot 4 when the
 * opponent carries venom, before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class TargetedBoostStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        self.skillAt(1).addUsage(500);
        self.skillAt(2).addUsage(400);
        self.skillAt(3).addUsage(300);

        // The venom amount tops every fixed one: 1000 against at most 500.
        if (opponent.hasStatus(DebuffRegistry.venom)) {
            self.skillAt(4).addUsage(1000);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
