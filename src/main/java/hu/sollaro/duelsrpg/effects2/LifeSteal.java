/*
 * Heals the user by a percentage of an active skill's stats health, which describe calls base
 * damage. apply reads that value, takes percent of it with truncation, and passes the negated
 * amount to addHealth on the user.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class LifeSteal extends Effect {

    /**
     * Stored as a float but set from an int; describe prints it truncated.
     */
    public float percent;

    public LifeSteal(int percent) {
        this.percent = percent;
    }

    @Override
    public void scale(float attributeScale) {

    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        if(skill instanceof ActiveSkill){
            ActiveSkill as = (ActiveSkill) skill;
            int baseDamage = as.getStats().getHealth();
            // Example: base 75 with percent 50 gives (int)37.5 = 37.
            int amount = (int) (baseDamage * (percent / 100f));

            // A negative argument heals; the message shows amount whatever addHealth returns.
            user.addHealth(amount * -1, user.getHandView());

            message = user.getName() + " stolen " + amount + " hit points.";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Recover hit points equal to " + (int)percent + "% of the base damage dealt.";
    }

}
