/*
 * Adds weights from action points, the gladiator's rock-armor and demonic-flames effects, the
 * opponent's tainted-soul effect and an accumulate-power buff, then returns chooseAiMove's pick.
 * Markers 1 and 3 can each be weighted twice in one call.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class MultiConditionStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        // Zero action points add 500 to marker 1; when the rock-armor test below also passes,
        // marker 1 totals 800.
        if (gladiator.getActionPoints() == 0){
            gladiator.marker(1).addWeight(500);
        }
        // Both values are computed before the test, so limitMovesOfClass runs on every call, even
        // when the effect is missing.
        boolean exhausted = gladiator.limitMovesOfClass(SkillCatalog.createRockArmorEffect(), 1);
        boolean lacksDebuff = !gladiator.containsEffect(SkillCatalog.createRockArmorEffect());
        if (exhausted || lacksDebuff) {
            gladiator.marker(1).addWeight(300);
        }
        // Assigned before the if for the same reason: placed after || inside the condition, the
        // call would be skipped whenever the effect is absent.
        boolean hasDebuff = gladiator.limitMovesOfClass(SkillCatalog.createDemonicFlamesEffect(), 1);
        if (!gladiator.containsEffect(SkillCatalog.createDemonicFlamesEffect()) || hasDebuff) {
            gladiator.marker(2).addWeight(300);
        }
        if (!opponent.containsEffect(SkillCatalog.taintedSoulEffect())){
            gladiator.marker(3).addWeight(250);
        }
        gladiator.marker(4).addWeight(200);
        // Adds on top of earlier weights: marker 3 reaches 250 + 500 = 750 when the opponent also
        // lacks tainted soul, and marker 0 gets its only weight here.
        if (gladiator.containsEffect(SkillCatalog.accumulatePowerBuff())){
            gladiator.marker(3).addWeight(500);
            gladiator.marker(0).addWeight(450);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
