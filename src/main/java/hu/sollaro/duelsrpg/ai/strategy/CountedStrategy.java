/*
 * Adds a fixed 300 to marker 1, then larger weights for a counted debuff, a perk and the
 * opponent's scripts, before returning chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class CountedStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(300);
        // Strictly greater than 2: three or more wound instances add 900 to marker 2, while two
        // add nothing.
        if (gladiator.countInstancesOf(DebuffRegistry.wound) > 2) {
            gladiator.marker(2).addWeight(900);
        }
        // The stealth buff is cast to Unit for hasPerk; when present, marker 3 gets 1000.
        if (gladiator.hasPerk((Unit) BuffTypes.stealth)) {
            gladiator.marker(3).addWeight(1000);
        }
        // Any non-empty opponent script list adds 400 to marker 4.
        if (opponent.getScripts().size() > 0) {
            gladiator.marker(4).addWeight(400);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
