/*
 * Adds 300 to slot 1 only when self has neither the soulless effect nor the fed with souls effect.
 * Otherwise no skill is changed before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.gladiator.Gladiator.ActionChooser;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class NoCurseBonusStrategy implements ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator opponent) {
        self.beginTurn();

        boolean notSoulless = !self.containsEffect(SkillCatalog.soulless());
        boolean notFedWithSouls = !self.containsEffect(SkillCatalog.createFedWithSouls());

        // Both negations must hold, so either effect alone blocks the boost.
        if (notSoulless && notFedWithSouls) {
            self.skillAt(1).addUsage(300);
        }
        return self.chooseAiMove(opponent, self.getAllMoves());
    }

}
