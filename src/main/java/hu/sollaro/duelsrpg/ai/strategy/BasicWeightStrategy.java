/*
 * Resets the turn state, adds a fixed 300 to marker 1 on every call, then returns chooseAiMove's
 * pick from all moves against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class BasicWeightStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(300);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
