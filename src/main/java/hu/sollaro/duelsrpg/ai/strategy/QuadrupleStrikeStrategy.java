/*
 * Adds 1000, 500, 400 and 300 to slots 5, 1, 2 and 3 each turn, and 600 to slot 4 only while the
 * opponent has the parasite perk, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class QuadrupleStrikeStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(5).addUsage(1000);
        self.getMove(1).addUsage(500);
        self.getMove(2).addUsage(400);
        self.getMove(3).addUsage(300);

        if (other.hasPerk(DebuffRegistry.parasite)) {
            self.getMove(4).addUsage(600);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
