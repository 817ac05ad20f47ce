/*
 * Mixes random and fixed weights, then returns chooseAiMove's pick; the shapeshift perk switches
 * off all three random weights and marker 7.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

import java.util.Random;

public class RandomSpreadStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        if (!gladiator.hasPerk((Unit) BuffTypes.shapeshift)) {
            // Each nextInt(300) yields 0 to 299 from a new Random, so markers 1 to 3 get
            // independent amounts on each call.
            gladiator.marker(1).addWeight(new Random().nextInt(300));
            gladiator.marker(2).addWeight(new Random().nextInt(300));
            gladiator.marker(3).addWeight(new Random().nextInt(300));
        }
        // Markers 4 to 6 get 100 each, whether or not shapeshift is present.
        gladiator.marker(4).addWeight(100);
        gladiator.marker(5).addWeight(100);
        gladiator.marker(6).addWeight(100);
        // Needs both the absence of shapeshift and opponent mana2 above zero.
        if (!gladiator.hasPerk((Unit) BuffTypes.shapeshift) && opponent.getMana2() > 0) {
            gladiator.marker(7).addWeight(350);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
