/*
 * Weights slots 2 and 3 and then adds weight to slot 4 as a backup while slot 3 is on cooldown. An
 * area roll can also weight slot 1 before chooseAiMove selects from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * AI action strategy: {@code TimedSpellStrategy}.
 */
public class TimedSpellStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(2).addUsage(350);
        user.getSkillSlot(3).addUsage(320);

        // Slot 4 gets 310 only while slot 3 is on cooldown, as a backup choice when slot 3 cannot
        // be used.
        if(user.getSkillSlot(3).hasCooldown()){
            user.getSkillSlot(4).addUsage(310);
        }
        // This roll uses the current area's rollChance rather than the user's.
        if(user.getCurrentArea().rollChance(30)){
            user.getSkillSlot(1).addUsage(300);
        }
        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
