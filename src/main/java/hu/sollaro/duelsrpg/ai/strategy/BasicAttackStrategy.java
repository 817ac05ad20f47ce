/*
 * Adds no weights: after resetting the turn state it returns chooseAiMove's pick from the full
 * move list against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class BasicAttackStrategy implements Gladiator.ActionChooser{

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
