/*
 * Chooses which slots get usage from how weakened the opponent is: slot 1 without minor weakness,
 * slots 4 and 2 with minor but not major weakness, and slot 3 with both, then lets chooseAiMove
 * pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class TieredStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        if (!other.containsEffect(SkillCatalog.minorWeakened())) { // not minor weakened
            self.getMove(1).addUsage(120);
        } else {
            if (!other.containsEffect(SkillCatalog.majorWeakened())) { // not major weakened
                self.getMove(4).addUsage(300);
                self.getMove(2).addUsage(130);
            } else {
                // Major weakness is only checked once minor weakness is present.
                self.getMove(3).addUsage(140);
            }
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
