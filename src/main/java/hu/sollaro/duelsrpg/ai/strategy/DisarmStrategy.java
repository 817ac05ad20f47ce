/*
 * Weights slots from the user's buffs, traps and a roll, and from whether the enemy is blinded,
 * then lets chooseAiMove choose among all moves. Slot 5 gets a fixed base weight, and each other
 * slot is added only under its own condition.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * AI action strategy: {@code DisarmStrategy}.
 */
public class DisarmStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(5).addUsage(140);
        if(!user.containsEffect(SkillCatalog.createRunicBoost())){
            user.getSkillSlot(1).addUsage(130);
        }
        // Slot 2 is weighted only while the enemy lacks the blinded debuff.
        if(!enemy.hasPerk(DebuffRegistry.blinded)){
            user.getSkillSlot(2).addUsage(120);
        }
        // Slot 3 is weighted only when the user has at least one trap; an empty trap list skips
        // it.
        if(user.getTraps().size() > 0){
            user.getSkillSlot(3).addUsage(150);
        }
        // With a successful 70 roll, slot 4 gets 160, the highest weight this strategy assigns.
        if(user.rollChance(70)){
            user.getSkillSlot(4).addUsage(160);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
