/*
 * Weights slot 1 from the frost-shield effect and dazzle status, with fixed weights on slots 2 and
 * 3, then lets chooseAiMove choose.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.status.DazzleStatus;

/**
 * AI action strategy: {@code ShieldStrategy}.
 */
public class ShieldStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(!user.containsEffect(SkillCatalog.createFrostShieldEffect())){
            user.getSkillSlot(1).addUsage(140);
        }
        // Independent of the check above, so a dazzled user without frost shield gets two 140
        // additions on slot 1.
        if(user.hasInstanceOf(DazzleStatus.class)){
            user.getSkillSlot(1).addUsage(140);
        }
        user.getSkillSlot(2).addUsage(130);
        user.getSkillSlot(3).addUsage(120);

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
