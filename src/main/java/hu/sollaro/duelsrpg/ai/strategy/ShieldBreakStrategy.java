/*
 * Adds usage to slots 3, 1 and 2 each turn, to slot 4 only while slot 3 has a cooldown, and 100 to
 * slot 0 when the grow or fire armor effect is present, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class ShieldBreakStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(3).addUsage(110);
        if (self.getMove(3).hasCooldown()) {
            self.getMove(4).addUsage(120);
        }
        self.getMove(1).addUsage(100);
        self.getMove(2).addUsage(100);

        if (self.containsEffect(SkillCatalog.createGrowEffect())) {
            // The else-if means slot 0 gets at most one addUsage call even when both effects are
            // present.
            self.getMove(0).addUsage(100);
        } else if (self.containsEffect(SkillCatalog.createFireArmor())) {
            self.getMove(0).addUsage(100);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
