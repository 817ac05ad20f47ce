package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Weights move 1 while any effect is active and move 2 on a chance roll.
 */
public class ItemBonusTurn implements Gladiator.ActionChooser {
    /**
     * Slot 1 gets 150 whenever any effect is active. Slot 2 gets 130 on an independent 50 roll, so
     * both can be weighted in one turn.
     */
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        if (self.getEffects2().size() > 0) {
            self.skillAt(1).addUsage(150);
        }
        if (self.chanceRoll(50)) {
            self.skillAt(2).addUsage(130);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
