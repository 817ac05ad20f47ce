package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Only moves 1 and 2 get values, 100 and 80, every turn.
 */
public class LightComboStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator self, Gladiator other) {
        self.beginTurn();

        self.getMove(1).addUsage(100);
        self.getMove(2).addUsage(80);

        return self.chooseAiMove(other, self.getAllMoves());
    }

    }
