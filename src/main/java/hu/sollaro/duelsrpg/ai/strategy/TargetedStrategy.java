/*
 * Adds fixed weights to markers 5, 1 and 2, then takes one path in the first round and another in
 * later rounds, before returning chooseAiMove's pick.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class TargetedStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(5).addWeight(300);
        gladiator.marker(1).addWeight(50);
        gladiator.marker(2).addWeight(60);
        // In the first round only marker 0 gets 40, and the opponent's freezing and magicBlock
        // perks are not checked.
        if (gladiator.isFirstRound()) {
            gladiator.marker(0).addWeight(40);
        } else {
            // Later rounds add 250 to marker 3, then 260 to marker 0 against a freezing opponent
            // and 270 to marker 4 against one with magicBlock.
            gladiator.marker(3).addWeight(250);
            if (opponent.hasPerk(DebuffRegistry.freezing)) {
                gladiator.marker(0).addWeight(260);
            }
            if (opponent.hasPerk((Unit) BuffTypes.magicBlock)) {
                gladiator.marker(4).addWeight(270);
            }
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
