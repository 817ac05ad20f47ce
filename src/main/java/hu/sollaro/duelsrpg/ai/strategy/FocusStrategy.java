/*
 * Weights slots from the user's stun state and a roll, then hands all moves to chooseAiMove. Slot
 * 2 always gets a base weight.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code FocusStrategy}.
 */
public class FocusStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(2).addUsage(100);
        // An active stun on the user adds weight to slot 3 and a smaller 50 to slot 1.
        if(user.hasActiveStun()){
            user.getSkillSlot(3).addUsage(300);
            user.getSkillSlot(1).addUsage(50);
        }
        // This roll goes through the current area's rollChance rather than the user's.
        if(user.getCurrentArea().rollChance(50)){
            user.getSkillSlot(4).addUsage(350);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
