/*
 * Gives slots 1 to 3 descending weights, optionally weights slot 4 on a roll, and raises slot 3
 * against a stealthed enemy before chooseAiMove picks among all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skill.StealthSkill;

/**
 * AI action strategy: {@code RangedStrategy}.
 */
public class RangedStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(100);
        user.getSkillSlot(2).addUsage(90);
        user.getSkillSlot(3).addUsage(80);

        if(user.rollChance(80)){
            user.getSkillSlot(4).addUsage(120);
        }

        // A new StealthSkill(1) is used as the probe; when it matches, slot 3 gets 110 on top of
        // its 80.
        if(enemy.containsEffect(new StealthSkill(1))){
            user.getSkillSlot(3).addUsage(110);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
