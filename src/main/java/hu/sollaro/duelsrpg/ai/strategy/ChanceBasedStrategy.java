/*
 * Sets this turn's marker weights from two independent rolls, one fixed weight and one check on
 * the opponent, then returns chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ChanceBasedStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        if (gladiator.rollPercent(70)) {
            gladiator.marker(1).addWeight(90);
        }
        if (gladiator.rollPercent(30)) {
            gladiator.marker(2).addWeight(100);
        }
        gladiator.marker(3).addWeight(80);
        // Markers 4 and 0 are exclusive: the 70 goes to marker 4 when the opponent has the
        // cursed-blood effect and to marker 0 otherwise, so exactly one of them gets it.
        if (opponent.containsEffect(SkillCatalog.createCursedBlood())) {
            gladiator.marker(4).addWeight(70);
        } else {
            gladiator.marker(0).addWeight(70);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
