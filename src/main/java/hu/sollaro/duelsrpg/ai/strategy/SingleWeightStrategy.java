/*
 * Adds a fixed 100 to marker 1 on every call, with no conditions, then returns chooseAiMove's pick
 * from all moves against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SingleWeightStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
