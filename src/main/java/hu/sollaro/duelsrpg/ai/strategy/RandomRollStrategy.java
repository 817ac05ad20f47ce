/*
 * Assigns random weights to slots and adds fixed bonuses from perks, charged actions and
 * usability, then lets chooseAiMove pick from all moves. Usability of slots 1 to 3 is computed
 * once and reused by the slot 5 and slot 7 checks.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

import java.util.Random;

/**
 * AI action strategy: {@code RandomRollStrategy}.
 */
public class RandomRollStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        // A new Random is created on every call. nextInt(100) yields 0 to 99, so a slot can
        // receive a weight of 0.
        Random rand = new Random();
        user.getSkillSlot(1).addUsage(rand.nextInt(100));
        user.getSkillSlot(2).addUsage(rand.nextInt(100));
        user.getSkillSlot(3).addUsage(rand.nextInt(100));
        // Against a shapeshifted enemy, slot 4 gets 0 to 999, a wider range than slots 1 to 3.
        if(enemy.hasPerk((Unit) BuffTypes.shapeshift)){
            user.getSkillSlot(4).addUsage(rand.nextInt(1000));
        }
        // Usability is read after the weights are added and is shared by both fallback checks
        // below.
        boolean firstUsable = user.canUse(user.getSkillSlot(1));
        boolean secondUsable = user.canUse(user.getSkillSlot(2));
        boolean thirdUsable = user.canUse(user.getSkillSlot(3));
        // Slot 5 gets 200 to 299 when the user has any charged action, or when none of slots 1 to
        // 3 can be used.
        if(user.getChargedActions().size() > 0 || (!firstUsable && !secondUsable && !thirdUsable)){
            user.getSkillSlot(5).addUsage(200 + rand.nextInt(100));
        }
        if(user.rollChance(40)){
            user.getSkillSlot(6).addUsage(1000);
        }
        // Slot 7 gets 1000 only when the user is disarmed and slots 1 to 3 are all unusable.
        if(user.hasPerk(DebuffRegistry.disarmed) && (!firstUsable && !secondUsable && !thirdUsable)) {
            user.getSkillSlot(7).addUsage(1000);
        }
        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
