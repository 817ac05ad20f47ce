/*
 * Adds 500 to slot 3 while the gladiator lacks the melee block perk, and 300 to slot 1 or slot 2
 * depending on whether the opponent is silenced, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class FlagBranchStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        if (!self.hasPerk(BuffTypes.meleeBlock)) {
            self.getMove(3).addUsage(500);
        }

        if (!other.hasPerk(DebuffRegistry.silence)) {
            self.getMove(1).addUsage(300);
        } else {
            // Exactly one of slots 1 and 2 gets usage each turn.
            self.getMove(2).addUsage(300);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
