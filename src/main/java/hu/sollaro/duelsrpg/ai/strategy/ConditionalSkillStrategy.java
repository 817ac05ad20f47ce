/*
 * Adds weights from three independent tests, on the opponent's deadly-effect state, a 30 roll on
 * the gladiator's hero and the opponent's readiness, then returns chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ConditionalSkillStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        // Markers 1 to 3 get 120, 100 and 90 together, and only when the opponent has no deadly
        // effect.
        if (!opponent.hasDeadlyEffect()) {
            gladiator.marker(1).addWeight(120);
            gladiator.marker(2).addWeight(100);
            gladiator.marker(3).addWeight(90);
        }
        // The roll goes through getHero() rather than the gladiator itself, and adds 350 and 300
        // to markers 4 and 5 together.
        if (gladiator.getHero().rollPercent(30)) {
            gladiator.marker(4).addWeight(350);
            gladiator.marker(5).addWeight(300);
        }
        if (!opponent.isReadyToFight()) {
            gladiator.marker(0).addWeight(330);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
