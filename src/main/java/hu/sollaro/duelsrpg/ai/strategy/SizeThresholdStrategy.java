/*
 * Gives slots 1 to 3 equal weights and adds weight to slot 0 when the enemy carries enough
 * effects, then hands all moves to chooseAiMove.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code SizeThresholdStrategy}.
 */
public class SizeThresholdStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(100);
        user.getSkillSlot(2).addUsage(100);
        user.getSkillSlot(3).addUsage(100);

        // The enemy needs at least two entries in getEffects2 for slot 0 to get 110, which is
        // above the 100 given to each of the other three slots.
        if(enemy.getEffects2().size() >= 2){
            user.getSkillSlot(0).addUsage(110);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
