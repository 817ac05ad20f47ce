/*
 * Builds slot weights around a set of tunnel effects and the earthen spirit effect on the user,
 * then hands all moves to chooseAiMove. Each effect the user lacks adds weight to the slot that
 * appears to grant it. Slot 0 gains weight when the boost and shout effects are both active, or
 * when one is active and the other's slot is on cooldown.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * AI action strategy: {@code CombinationStrategy}.
 */
public class CombinationStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        // Slot 1 is weighted unconditionally, whatever effects are present.
        user.getSkillSlot(1).addUsage(300);

        // Each check below probes with a newly created effect and weights its slot only while that
        // effect is missing from the user.
        if(!user.containsEffect(SkillCatalog.createEarthenSpiritEffect())) {
            user.getSkillSlot(2).addUsage(350);
        }
        if(!user.containsEffect(SkillCatalog.createTunnelBlock())){
            user.getSkillSlot(3).addUsage(550);
        }
        if(!user.containsEffect(SkillCatalog.createTunnelBoost())){
            user.getSkillSlot(4).addUsage(340);
        }
        if(!user.containsEffect(SkillCatalog.createTunnelShout())){
            user.getSkillSlot(5).addUsage(330);
        }

        // The three checks below are independent, so slot 0 can receive 500 more than once. For
        // example, with boost and shout both active and slots 4 and 5 both on cooldown, all three
        // match and addUsage(500) runs three times.
        if(user.containsEffect(SkillCatalog.createTunnelBoost()) && user.containsEffect(SkillCatalog.createTunnelShout())){
            user.getSkillSlot(0).addUsage(500);
        }
        if(user.containsEffect(SkillCatalog.createTunnelBoost()) && user.getSkillSlot(5).hasCooldown()){
            user.getSkillSlot(0).addUsage(500);
        }
        if(user.containsEffect(SkillCatalog.createTunnelShout()) && user.getSkillSlot(4).hasCooldown()){
            user.getSkillSlot(0).addUsage(500);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
