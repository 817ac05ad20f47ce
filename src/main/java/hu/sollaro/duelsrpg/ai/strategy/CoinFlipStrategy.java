/*
 * Adds weight to skill slots based on random branches, then lets chooseAiMove select from all of
 * the user's moves. A 60 roll decides between favouring slots 1 and 2 or the other branch. The
 * final 30 roll for slot 4 runs on either path.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.util.Random;

/**
 * AI action strategy: {@code CoinFlipStrategy}.
 */
public class CoinFlipStrategy implements Gladiator.ActionChooser {
    @Override
    public Skill chooseAction(Gladiator user, Gladiator enemy) {
        // clean previous actions
        user.resetPlannedActions();

        if(user.rollChance(60)){
            user.getSkillSlot(1).addUsage(200);
            user.getSkillSlot(2).addUsage(100);
        } else {
            // Slot 5 is weighted only on this branch and only after its own 90 roll succeeds.
            if(user.rollChance(90)){
                user.getSkillSlot(5).addUsage(250);
            }
            // This coin flip uses a new java.util.Random rather than the user's rollChance, so
            // exactly one of slot 3 or slot 0 gets 200 here.
            if (new Random().nextBoolean()) {
                user.getSkillSlot(3).addUsage(200);
            } else {
                user.getSkillSlot(0).addUsage(200);
            }
        }

        // This roll is independent of the branch above, so slot 4 can be weighted on either path.
        if(user.rollChance(30)){
            user.getSkillSlot(4).addUsage(300);
        }

        // choose to use an ability
        return user.chooseAiMove(enemy, user.getAllMoves());
    }
}
