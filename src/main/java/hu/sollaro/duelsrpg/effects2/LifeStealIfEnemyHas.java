/*
 * Heals the target by a percentage of the active skill's damage, but only when the enemy carries a
 * given effect. Non-active skills and enemies without that effect leave everything untouched,
 * including the message.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class LifeStealIfEnemyHas extends Effect {
    /**
     * Stored as a float although the constructor takes an int, so the percentage is a whole
     * number; describe casts it back for display.
     */
    public float stealPercent;
    hu.sollaro.duelsrpg.model.perk.effect.Effect enemyEffect;

    public LifeStealIfEnemyHas(int stealPercent, hu.sollaro.duelsrpg.model.perk.effect.Effect enemyEffect) {
        this.stealPercent = stealPercent;
        this.enemyEffect = enemyEffect;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        if(skill instanceof ActiveSkill) {
            if (enemy.containsEffect(enemyEffect)) {
                ActiveSkill actionScroll = ((ActiveSkill) skill);
                // Uses the damage as it stands when this effect runs, truncated: 13 damage at 50%
                // steals 6.
                int healthStolen = (int) (actionScroll.getStats().getHealth() * (stealPercent / 100f));
                target.adjustHealth(healthStolen * -1, target.getHandView());
                message = target.getName() + " stolen " + healthStolen + " hit points because enemy has " + enemyEffect.getName() + ".";
            }
        }
    }

    @Override
    public String describe(Gladiator target) {
        return "Steals " + (int)stealPercent + "% of base damage as life if enemy has " + enemyEffect.getName()  + ".";
    }


    @Override
    public void scale(float multiplier) {
    }
}
