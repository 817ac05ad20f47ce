/*
 * Each turn, after beginTurn, adds usage to selected move slots and passes every move to
 * chooseAiMove. Slots 1 and 2 get usage before the second demonic transformation stage is active,
 * and slots 3 and 4 get it once that stage is active.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class BranchingStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        // The effect check decides which pair of slots is weighted, so exactly one pair gets usage
        // each turn.
        if (!self.containsEffect(SkillCatalog.demonicTransformationSecondStage())) {
            self.getMove(1).addUsage(120);
            self.getMove(2).addUsage(300);
        } else {
            self.getMove(3).addUsage(100);
            self.getMove(4).addUsage(90);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
