/*
 * Gives fixed, random and conditional usage bonuses across slots 1 to 6 before calling
 * chooseAiMove, so the same battle state can yield different bonuses on each turn.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

import java.util.Random;

public class RandomizedStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator actor, Gladiator target) {
        actor.prepareTurn();

        actor.getSkillSlot(6).addUsage(500);

        // nextInt(10) returns 0 to 9, so slots 1 and 2 each get 200 to 209, drawn separately.
        actor.getSkillSlot(1).addUsage(new Random().nextInt(10) + 200);
        actor.getSkillSlot(2).addUsage(new Random().nextInt(10) + 200);
        actor.getSkillSlot(3).addUsage(150);

        // The 30 percent roll runs only when the actor lacks boost, because || stops at the first
        // true operand.
        if (actor.isAffectedBy((Unit) BuffTypes.boost) || actor.getRoller().rollPercent(30)) {
            actor.getSkillSlot(4).addUsage(300);
        }

        if (actor.getEffects2().size() > 1) {
            actor.getSkillSlot(5).addUsage(310);
        }

        return actor.chooseAiMove(target, actor.getAllMoves());
    }
}
