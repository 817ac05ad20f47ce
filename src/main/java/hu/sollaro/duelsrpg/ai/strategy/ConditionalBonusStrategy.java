/*
 * Picks the actor's move by giving up to three skill slots extra usage, each under its own check,
 * then letting the actor's chooseAiMove decide among all of its moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.data.npc.RuneCatalog;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConditionalBonusStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator actor, Gladiator target) {
        actor.prepareTurn();

        if (target.getFormation().isOccupied(0)){
            actor.getSkillSlot(3).addUsage( 200);
        }

        // rollPercent(80) is drawn again on every call, so slot 1's 300 is added on some turns and
        // not on others.
        if (actor.getRoller().rollPercent(80)) {
            actor.getSkillSlot(1).addUsage( 300);
        }

        if (actor.containsEffect(RuneCatalog.createSwiftnessEffect())) {
            actor.getSkillSlot(2).addUsage(400);
        }



        return actor.chooseAiMove(target, actor.getAllMoves());
    }
}
