package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Weights moves 1 to 3 in descending order and move 4 heavily if the target is poisoned.
 */
public class PowerStrikeTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        self.skillAt(1).addUsage(500);
        self.skillAt(2).addUsage(400);
        self.skillAt(3).addUsage(300);
        // With venom on the target, slot 4's 1000 outweighs any single other slot; without venom,
        // slot 4 gets nothing here.
        if (target.hasUnitStatus(DebuffRegistry.venom)) {
            self.skillAt(4).addUsage(1000);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
