/*
 * Picks one of three exclusive weight sets, tested in order, then returns chooseAiMove's pick from
 * all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.BlindStatus;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class EquipmentStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        // The first test wins: a non-null ready attack on the opponent or the gladiator's own
        // blind status gives marker 4 alone 300, and the later branches are skipped even when
        // pumped-up is active.
        if (opponent.getReadyAttack() != null || gladiator.containsEffect(new BlindStatus(1))) {
            gladiator.marker(4).addWeight(300);
        } else if (gladiator.containsEffect(SkillCatalog.pumpedUpBuff())) {
            gladiator.marker(1).addWeight(150);
            gladiator.marker(0).addWeight(140);
        } else {
            gladiator.marker(1).addWeight(150);
            gladiator.marker(2).addWeight(140);
            gladiator.marker(3).addWeight(130);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
