/*
 * Runs seven independent checks, each adding a fixed weight to its own marker from 1 to 7, then
 * returns chooseAiMove's pick. The opponent's state drives markers 1, 2, 3 and 5, a roll drives
 * marker 4, and the gladiator's own transformation effects drive markers 6 and 7.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class InventoryStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        if (opponent.getDefenseBuffs().size() > 0) {
            gladiator.marker(1).addWeight(140);
        }
        // Marker 2 is weighted when the opponent has no traps at all; any trap adds nothing here.
        if (opponent.getTraps().size() == 0) {
            gladiator.marker(2).addWeight(130);
        }
        if (opponent.hasInstanceOf(StealthSkill.class)) {
            gladiator.marker(3).addWeight(250);
        }
        if (gladiator.rollPercent(60)) {
            gladiator.marker(4).addWeight(300);
        }
        if (opponent.containsEffect(SkillCatalog.hexAzureFrogEffect())) {
            gladiator.marker(5).addWeight(350);
        }
        // The two blood-demon checks are separate ifs, so with both effects present markers 6 and
        // 7 get 340 and 260 in the same call.
        if (gladiator.containsEffect(SkillCatalog.createBloodDemonTransformationSkill())) {
            gladiator.marker(6).addWeight(340);
        }
        if (gladiator.containsEffect(SkillCatalog.createBloodDemonTransformation2())) {
            gladiator.marker(7).addWeight(260);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
