/*
 * Weights slots from poison, stealth and unconsciousness state, then asks chooseAiMove to pick
 * among all moves. Slot 1 always gets a base weight. Slot 2 can be weighted by a roll and again
 * when the enemy is poisoned but conscious. Slot 0 gains weight from the user's charged poison
 * actions that are about to expire.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;

/**
 * AI action strategy: {@code CounterStrategy}.
 */
public class CounterStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        user.getSkillSlot(1).addUsage(150);

        // Slot 2 can receive 200 from this 30 roll and another 200 from the poison check below,
        // giving two addUsage calls in one turn.
        if(user.rollChance(30)) {
            user.getSkillSlot(2).addUsage(200);
        }
        if(enemy.containsEffect(SkillCatalog.createDirkletsPoisonEffect())){
            if(!enemy.hasPerk(DebuffRegistry.unconscious)) {
                user.getSkillSlot(2).addUsage(200);
            }
            // This stealth check on the user is nested inside the enemy poison check, so slot 3 is
            // never weighted against an unpoisoned enemy.
            if(user.hasPerk((Unit) BuffTypes.stealth)){
                user.getSkillSlot(3).addUsage(300);
            }
        }
        // Each charged action that is poisoned with exactly one turn left adds 350 to slot 0, so
        // two such actions produce two additions; an empty list adds nothing.
        for (Effect eff : user.getChargedActions()) {
            if(eff.isUnitPoisoned() && eff.getTurnsLeft() == 1){
                user.getSkillSlot(0).addUsage(350);
            }
        }
        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
