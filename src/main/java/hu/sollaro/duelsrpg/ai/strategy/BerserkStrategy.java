/*
 * Weights the user's skill slots for a berserk-style turn and then lets chooseAiMove pick from all
 * of the user's moves. Slot 2 always gets a base weight. Slots 1 and 2 gain more when the enemy
 * has the boost perk. Slot 4's weight depends on whether the user holds the block-melee effect,
 * and slot 5 depends on a roll plus an effect check.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.buffs.BuffTypes;

/**
 * AI action strategy: {@code BerserkStrategy}.
 */
public class BerserkStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(2).addUsage(500);
        // When the enemy has the boost perk, slot 2 gets a second addUsage call (500 and then
        // 290), and slot 1 is weighted only in this case.
        if(enemy.hasPerk((Unit) BuffTypes.boost)){
            user.getSkillSlot(1).addUsage(300);
            user.getSkillSlot(2).addUsage(290);
        }
        user.getSkillSlot(3).addUsage(100);
        // A freshly built block-melee effect is passed to containsEffect as the probe; slot 4 gets
        // 130 when it is present and 90 otherwise.
        if(user.containsEffect(SkillCatalog.createBlockMeleeEffect())) {
            user.getSkillSlot(4).addUsage(130);
        } else {
            user.getSkillSlot(4).addUsage(90);
        }
        // Because && short-circuits, the 90 roll is made on every call, and containsEffect is
        // checked only when that roll succeeds.
        if(user.rollChance(90) && user.containsEffect(SkillCatalog.createTrollsEndurance2())){
            user.getSkillSlot(5).addUsage(120);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
