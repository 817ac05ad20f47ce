/*
 * Gives slots 1 to 3 random damages before chooseAiMove picks from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import java.util.Random;

public class RandomStatsStrike implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.clearPlan();
        // Each slot gets its own nextInt(100) draw, 0 to 99 inclusive, so a slot can get 0 and the
        // three values are independent.
        self.plannedMove(1).setDamage(new Random().nextInt(100));
        self.plannedMove(2).setDamage(new Random().nextInt(100));
        self.plannedMove(3).setDamage(new Random().nextInt(100));
        return self.chooseAiMove(opponent, self.getAllMoves());
    }
}
