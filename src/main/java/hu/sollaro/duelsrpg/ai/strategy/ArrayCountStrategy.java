package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.skill.PassiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;

public class ArrayCountStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        // Handle turn reset
        gladiator.resetTurnState();

        // Marker 5's 1000 outweighs every other single weight this method can add, the largest of
        // which is 400.
        gladiator.marker(5).addWeight(1000);
        gladiator.marker(1).addWeight(100);
        gladiator.marker(2).addWeight(80);

        // Take the stack count of the last passive skill among the charged actions
        int currentStacks = 0;
        // With no PassiveSkill among the charged actions the count stays 0, so marker 3 cannot be
        // weighted.
        for (ActiveBuff skill : gladiator.getChargedActions()) {
            if (skill instanceof PassiveSkill) {
                currentStacks = ((PassiveSkill) skill).getStackCount();
            }
        }

        // Weight further moves while boost is active
        if (gladiator.hasPerk((Unit) BuffTypes.boost) && currentStacks > 2) {
            gladiator.marker(3).addWeight(300);
        }
        // The roll happens only when boost is present, because && short-circuits. With boost and
        // three or more stacks, markers 3 and 4 can both be weighted.
        if (gladiator.hasPerk((Unit) BuffTypes.boost) && gladiator.rollPercent(70)) {
            gladiator.marker(4).addWeight(400);
        }

        // Choose action based on weights
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
