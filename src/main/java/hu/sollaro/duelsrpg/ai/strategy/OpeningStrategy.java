/*
 * Opening move chooser: slot 1 always gets 100, and slots 2 and 3 get a bonus only while the
 * target has fewer than two traps, with a larger bonus when the target carries wound.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class OpeningStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator actor, Gladiator target) {
        actor.prepareTurn();
        actor.getSkillSlot(1).addUsage(100);

        // Example: one trap and wounded gives slots 2 and 3 150 each, and one trap without wound
        // gives 90 each; two or more traps skip both slots.
        if (target.getTraps().size() < 2) {
            if (target.isAffectedBy(DebuffRegistry.wound)) {
                actor.getSkillSlot(2).addUsage(150);
                actor.getSkillSlot(3).addUsage(150);
            } else {
                actor.getSkillSlot(2).addUsage(90);
                actor.getSkillSlot(3).addUsage(90);
            }
        }

        return actor.chooseAiMove(target, actor.getAllMoves());
    }
}
