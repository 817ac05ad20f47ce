/*
 * Adds fixed usage bonuses to five skill slots before handing every move to chooseAiMove. Slot 2's
 * bonus is unconditional, and each of the others sits behind its own check on the actor's or
 * target's state. The checks are independent, so several bonuses can land in the same turn.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

public class PriorityStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator actor, Gladiator target) {
        actor.prepareTurn();

        if (actor.isAffectedBy(DebuffRegistry.burning)){
            actor.getSkillSlot(1).addUsage(200);
        }

        // This is the only unconditional bonus; each conditional bonus is larger, from 150 to 200.
        actor.getSkillSlot(2).addUsage( 100);

        if (target.containsEffect(SkillCatalog.createWet())) {
            actor.getSkillSlot(3).addUsage( 150);
        }

        if (target.isAffectedBy(DebuffRegistry.unconscious)) {
            actor.getSkillSlot(4).addUsage(160);
        }

        if (target.isAffectedBy((Unit) BuffTypes.magicBlock)) {
            actor.getSkillSlot(0).addUsage(170);
        }

        return actor.chooseAiMove(target, actor.getAllMoves());
    }
}
