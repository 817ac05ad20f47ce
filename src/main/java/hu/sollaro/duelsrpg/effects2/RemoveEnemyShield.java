/*
 * Strips shield from the enemy with a percentage chance and reports the amount removeArmor
 * returns. describe omits the percentage when the chance is exactly 100.
 */
package hu.sollaro.duelsrpg.effects2;

import java.util.Random;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class RemoveEnemyShield extends Effect {
    int shieldAmount;
    int chance;

    public RemoveEnemyShield(int chance, int shieldAmount) {
        this.shieldAmount = shieldAmount;
        this.chance = chance;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // The roll is 0 to 99, so chance 100 always succeeds and 0 never does; on a failed roll no
        // message is set.
        if(chance > new Random().nextInt(100)) {
            int removed = enemy.removeArmor(shieldAmount, enemy.getHandView());
            message = "Removed (" + removed + ") shield";
        }
    }

    @Override
    public String describe(Gladiator target){
        if(chance == 100) {
            return "Removes " + shieldAmount + " shield from enemy.";
        } else {
            return chance + "% chance to removes " + shieldAmount + " shield from enemy.";
        }
    }

    @Override
    public void scale(float multiplier){
        shieldAmount *= multiplier;
    }
}
