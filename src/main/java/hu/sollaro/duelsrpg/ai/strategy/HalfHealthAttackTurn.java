package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Selects different single moves based on the target's level (&lt;9 vs higher), plus fixed usages on other slots.
 */
public class HalfHealthAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // Branches on the target's level, not its health: level 8 weights slot 1, while level 9
        // and up weight slot 2.
        if (target.getLevel() < 9) {
            self.skillAt(1).addUsage(100);
        } else {
            self.skillAt(2).addUsage(100);
        }
        self.skillAt(3).addUsage(100);
        self.skillAt(4).addUsage(100);
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
