/*
 * Adds usage to move slots 4 and 1 every turn, to slot 2 only when stamina allows it after paying
 * for slot 1, and to slot 3 while a castable bomb effect is present, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ComboCheckStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();
        self.getMove(4).addUsage(110);
        self.getMove(1).addUsage(100);

        // only if enough stamina remains for move 2 after paying for move 1
        if (self.getStaminaStat().getAmount() + self.getFreeStamina() - self.getMove(1).getPoolCost() >= self.getMove(2).getPoolCost()) {
            // Example: stamina 10 plus free stamina 5, minus a slot 1 cost of 8, leaves 7, so a
            // slot 2 cost of 7 qualifies and 8 does not.
            self.getMove(2).addUsage(90);
        }

        if (self.containsEffect(SkillCatalog.bigBadBombCastable())) {
            self.getMove(3).addUsage(300);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
