/*
 * Moves hit points from the enemy to the target, capped at the enemy's current health so no more
 * is taken than the enemy has.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class StealHitPoints extends Effect {
    public int hitPoints;

    public StealHitPoints(int hitPoints) {
        this.hitPoints = hitPoints;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        int hitPointsStolen = hitPoints;
        // With hitPoints 10 and the enemy at 4, only 4 are moved; the enemy gets the positive
        // amount and the target the negated one, matching the message.
        if(enemy.getHealth2() < hitPoints) {
            hitPointsStolen = enemy.getHealth2();
        }
        enemy.adjustHealth(hitPointsStolen, enemy.getHandView());
        target.adjustHealth(hitPointsStolen  * -1, target.getHandView());
        message = target.getName() + " stolen " + hitPointsStolen + " hit points.";
    }

    @Override
    public  String describe(Gladiator target){
        return "Steals " + hitPoints + " hit points.";
    }



    @Override
    public void scale(float multiplier) {
        hitPoints *= multiplier;
    }
}
