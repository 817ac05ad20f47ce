/*
 * Adds weight to slots from rolls and from missing buffs and debuffs, then hands all moves to
 * chooseAiMove. Slot 3 is weighted through a 90 roll. Slots 1, 2 and 4 are weighted only while
 * their related effect is absent.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * AI action strategy: {@code DefenseBreakStrategy}.
 */
public class DefenseBreakStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(user.rollChance(90)){
            user.getSkillSlot(3).addUsage(300);
        }
        if(!user.containsEffect(SkillCatalog.createWellArmed2())){
            user.getSkillSlot(1).addUsage(90);
        }
        // This check looks at the enemy's effects rather than the user's, so slot 2 is weighted
        // until the enemy carries the weaken-defense effect.
        if(!enemy.containsEffect(SkillCatalog.createWeakenDefense())){
            user.getSkillSlot(2).addUsage(100);
        }
        // The 50 roll is evaluated first and is made on every call; the undying-rage check runs
        // only when that roll succeeds.
        if(user.rollChance(50) && !user.containsEffect(SkillCatalog.createUndyingRageEffect())){
            user.getSkillSlot(4).addUsage(110);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
