/*
 * Adds 100 to slot 1 only when the chooser's getEffects2 list is non-empty, then lets chooseAiMove
 * pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Weights move 1 while any effect is active.
 */
public class ItemAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // One effect counts the same as many, because the weight does not scale with the list
        // size.
        if (self.getEffects2().size() > 0) {
            self.skillAt(1).addUsage(100);
        }
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
