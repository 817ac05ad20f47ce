/*
 * Gives slot 1 a damage of 150 on a coin flip, otherwise leaves the plan cleared, and returns
 * chooseAiMove's choice.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import java.util.Random;

public class CoinFlipStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        // nextInt(100) yields 0 to 99, so values 0 to 49 pass: 50 of 100, an even chance.
        if (new Random().nextInt(100) < 50) {
            self.plannedMove(1).setDamage(150);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
