/*
 * Adds 300 to marker 1 only while the opponent carries the fire-within effect, then returns
 * chooseAiMove's pick from all moves.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.content.cards.FireSpells;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class BonusDamageStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        // A fresh effect from FireSpells is built for this check on each call; without a match no
        // weight is added this turn.
        if (opponent.containsEffect(FireSpells.fireWithinEffect())) {
            gladiator.marker(1).addWeight(300);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
