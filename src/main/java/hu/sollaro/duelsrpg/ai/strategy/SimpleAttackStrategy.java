/*
 * Adds fixed weights, 100 to marker 1 and 80 to marker 2, on every call, then returns
 * chooseAiMove's pick from all moves against the opponent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SimpleAttackStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        gladiator.marker(2).addWeight(80);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
