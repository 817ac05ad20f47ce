/*
 * Adds 1000 to slot 4, 300 to slot 1 and 290 to slot 2 each turn, plus 500 to slot 3 only while
 * the opponent has the weakness perk, then lets chooseAiMove pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class HeavyFirstStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(4).addUsage(1000);
        self.getMove(1).addUsage(300);
        self.getMove(2).addUsage(290);

        if (other.hasPerk(DebuffRegistry.weakness)) {
            self.getMove(3).addUsage(500);
        }
        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
