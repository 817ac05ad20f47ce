/*
 * Adds fixed usage to slots 1 and 4, then conditional usage to slot 2 when getEffects2 is
 * non-empty, to slot 3 when the gladiator's 70 roll passes and to slot 5 when it holds charged
 * actions, before chooseAiMove picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConditionalOpenerStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(170);
        self.getMove(4).addUsage(160);

        if (self.getEffects2().size() > 0) {
            self.getMove(2).addUsage(150);
        }

        if (self.rollChance(70)) {
            self.getMove(3).addUsage(200);
        }

        if (self.getChargedActions().size() > 0) {
            self.getMove(5).addUsage(140);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
