package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

/**
 * Burning is the only condition here. Without it, this method adds no weight before chooseAiMove.
 */
public class SingleCheckStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        // Reset the gladiator's turn state before making a decision
        gladiator.resetTurnState();
        // Add weight to marker 1 when the gladiator has the burning debuff
        if (gladiator.hasPerk(DebuffRegistry.burning)) {
            gladiator.marker(1).addWeight(300);
        }
        // Let the AI select an action based on the set weights
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
