/*
 * Resets the turn state, adds no marker weight, and returns chooseAiMove's pick from all moves
 * against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class PassiveStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
