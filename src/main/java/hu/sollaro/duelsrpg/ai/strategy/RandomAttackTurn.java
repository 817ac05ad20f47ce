package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import java.util.Random;

/**
 * Gives moves 1 and 2 random usage weights; favours move 0 on a chance roll when the target has active effects.
 */
public class RandomAttackTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // The roll comes first, so it is made even when the target has no effects.
        if (self.chanceRoll(45) && target.getEffects2().size() > 0) {
            self.skillAt(0).addUsage(500);
        }
        Random random = new Random();
        // nextInt(100) + 1 yields 1 to 100, so slots 1 and 2 each always get at least 1.
        self.skillAt(1).addUsage(random.nextInt(100) + 1);
        self.skillAt(2).addUsage(random.nextInt(100) + 1);
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
