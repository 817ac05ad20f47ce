/*
 * Adds rising fixed weights of 100, 110 and 120 to markers 1, 2 and 3 on every call, with no
 * conditions, then returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class TripleWeightStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(100);
        gladiator.marker(2).addWeight(110);
        gladiator.marker(3).addWeight(120);
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
