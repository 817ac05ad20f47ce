/*
 * Always adds usage to slot 1 and, when the gladiator's own 90 roll passes and the gladiator
 * itself carries the burning perk, adds usage to slot 2 before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConditionalFollowUpStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(120);

        // The roll runs before the perk check, so it is made every turn even without burning.
        if (self.rollChance(90)) {// 90% chance
            if (self.hasPerk(DebuffRegistry.burning)) {
                self.getMove(2).addUsage(150);
            }
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
