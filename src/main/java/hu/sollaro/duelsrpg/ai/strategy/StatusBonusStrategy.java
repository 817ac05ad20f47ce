/*
 * Adds a fixed 100 to marker 2, plus weights from a stamina roll, a roll on the opponent's hero
 * and the opponent's own marker 2, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class StatusBonusStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(2).addWeight(100);
        if (gladiator.getStaminaStat().rollAtMost(50)) {
            gladiator.marker(3).addWeight(50);
        }
        if (opponent.getHero().rollPercent(50)) {
            gladiator.marker(4).addWeight(120);
        }
        // Reads the opponent's marker, not the gladiator's, and adds 20 to the gladiator's marker
        // 1 when it is set.
        if (opponent.marker(2).isSet()) {
            gladiator.marker(1).addWeight(20);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
