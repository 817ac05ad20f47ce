/*
 * Each turn adds a separately drawn weight from RandomUtil.randomInRange(10, 100) to each of slots
 * 1 to 4, so which slot is preferred can change from turn to turn.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.RandomUtil;

/**
 * Gives moves 1 to 4 a random usage weight each turn.
 */
public class RandomDamageTurn implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator target) {
        self.beginTurn();
        // Four separate draws are made, one per slot, so the slots do not share a value.
        self.skillAt(1).addUsage(RandomUtil.randomInRange(10, 100));
        self.skillAt(2).addUsage(RandomUtil.randomInRange(10, 100));
        self.skillAt(3).addUsage(RandomUtil.randomInRange(10, 100));
        self.skillAt(4).addUsage(RandomUtil.randomInRange(10, 100));
        return self.chooseAiMove(target, self.getAllMoves());
    }
}
