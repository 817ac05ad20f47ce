/*
 * Weights slots from the user's heated-blade effect and slow status, and from the enemy's stealth,
 * then hands all moves to chooseAiMove. Slot 1 always gets 300.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skill.StealthSkill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.SlowStatus;

/**
 * AI action strategy: {@code HealingPotionStrategy}.
 */
public class HealingPotionStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(300);
        // Exactly one of slot 2 or slot 3 is weighted, depending on whether the heated-blade
        // effect is active.
        if(!user.containsEffect(SkillCatalog.createHeatedBladeEffect())){
            user.getSkillSlot(2).addUsage(130);
        } else {
            user.getSkillSlot(3).addUsage(140);
        }
        // hasInstanceOf checks by class, so any SlowStatus on the user adds 150 to slot 4.
        if(user.hasInstanceOf(SlowStatus.class)) {
            user.getSkillSlot(4).addUsage(150);
        }
        // Slot 5 gets 170 when the enemy carries any StealthSkill instance.
        if(enemy.hasInstanceOf(StealthSkill.class)){
            user.getSkillSlot(5).addUsage(170);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
