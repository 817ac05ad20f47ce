/*
 * Adds fixed weights of 170 to marker 1 and 160 to marker 2 on each call, with no conditions, then
 * returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SimpleWeightStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(170);
        gladiator.marker(2).addWeight(160);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
