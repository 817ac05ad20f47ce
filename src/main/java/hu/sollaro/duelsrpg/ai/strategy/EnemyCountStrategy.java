/*
 * Adds weights from the gladiator's conjure-flames effect and from the opponent's perks and mana,
 * then returns chooseAiMove's pick; weights on the same marker add up.
 */
package hu.sollaro.duelsrpg.ai.strategy;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.skills2.SkillCatalog;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class EnemyCountStrategy implements Gladiator.ActionChooser {

    @Override
    public Skill chooseAction(Gladiator gladiator, Gladiator opponent) {
        gladiator.resetTurnState();
        gladiator.marker(1).addWeight(300);
        if (gladiator.containsEffect(SkillCatalog.createConjureFlamesEffect())) {
            gladiator.marker(2).addWeight(350);
            gladiator.marker(3).addWeight(340);
        }
        if (opponent.hasPerk((Unit) BuffTypes.protection)){
            gladiator.marker(4).addWeight(360);
        }
        // Exactly one of markers 0 and 5 gets 100, chosen by whether the opponent's mana2 is above
        // zero; zero or a negative value goes to marker 5.
        if (opponent.getMana2() > 0){
            gladiator.marker(0).addWeight(100);
        } else {
            gladiator.marker(5).addWeight(100);
        }
        // Adds on top of the branch above: with mana2 at 3 and magicBlock, marker 0 totals 100 +
        // 500 = 600; with mana2 at 0 it is 500 and marker 5 holds 100.
        if (opponent.hasPerk((Unit) BuffTypes.magicBlock)){
            gladiator.marker(0).addWeight(500);
        }
        return gladiator.chooseAiMove(opponent, gladiator.getAllMoves());
    }
}
