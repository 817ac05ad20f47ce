/*
 * Builds this turn's usage mostly from the opponent's state: wound and burning perks, charged
 * actions and a 60 percent roll made through the opponent. Slot 1 always gets 100, and
 * chooseAiMove then picks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class MultiConditionStrategy2 implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        if (!other.hasPerk(DebuffRegistry.wound)) {
            self.getMove(0).addUsage(50);
        }

        self.getMove(1).addUsage(100);

        if (other.hasPerk(DebuffRegistry.burning)) {
            self.getMove(2).addUsage(150);
        }

        if (other.getChargedActions().size() > 0) {
            // Slots 3 and 4 share the same charged-actions test, so they get 300 together or not
            // at all.
            self.getMove(3).addUsage(300);
        }

        if (other.getChargedActions().size() > 0) {
            self.getMove(4).addUsage(300);
        }

        if (other.rollPercent(60)) {
            self.getMove(5).addUsage(100);
        }

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
