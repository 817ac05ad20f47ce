package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code ComboFinisherStrategy}.
 */
public class ComboFinisherStrategy implements Gladiator.ActionChooser {
    /**
     * One area roll gates both slots. If it fails, no slot is weighted this turn.
     */
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(user.getCurrentArea().rollChance(80)){
            user.getSkillSlot(1).addUsage(300);
            // Slot 2 at 350 stays above slot 1 at 300 whenever the roll succeeds.
            user.getSkillSlot(2).addUsage(350);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
