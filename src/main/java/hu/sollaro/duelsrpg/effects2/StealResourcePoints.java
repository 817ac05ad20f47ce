/*
 * Moves stamina from the enemy to the target, capped at the enemy's current stamina. describe
 * shows the configured amount, not the capped one.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class StealResourcePoints extends Effect {
    public int resourceAmount;

    public StealResourcePoints(int resourceAmount) {
        this.resourceAmount = resourceAmount;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // The local copy shadows the field, so the cap leaves the configured amount unchanged:
        // asking for 8 against an enemy with 3 moves 3 this time and still asks for 8 next time.
        int resourceAmount = this.resourceAmount;
        if(enemy.getStaminaStat().getCurrentValue() < resourceAmount) {
            resourceAmount = enemy.getStaminaStat().getCurrentValue();
        }
        enemy.adjustStamina(resourceAmount, enemy.getHandView());
        target.adjustStamina(resourceAmount  * -1, target.getHandView());

        message = target.getName() + " stolen " + resourceAmount + " " + GameConfig.DEFAULT_CONFIG.getResourceName() + "\n";
    }

    @Override
    public  String describe(Gladiator target){
        return "Steals " + resourceAmount + " " + GameConfig.DEFAULT_CONFIG.getResourceName();
    }

    @Override
    public void scale(float multiplier) {
        resourceAmount *= multiplier;
    }
}
