/*
 * Gives the target a shield with a percentage chance. apply rolls against chance and, on success,
 * passes the negated amount to addArmor and reports what was applied; describe drops the
 * percentage when the chance is 100.
 */
package hu.sollaro.duelsrpg.effects2;

import java.util.Random;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class ChanceShieldGain extends Effect {
    int shieldAmount;
    int chance;

    public ChanceShieldGain(int chance, int shieldAmount) {
        this.shieldAmount = shieldAmount;
        this.chance = chance;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // nextInt(100) yields 0 to 99, so chance 30 succeeds on 30 of 100 rolls, 100 always
        // succeeds and 0 never does.
        if(chance > new Random().nextInt(100)) {
            int aplied = target.addArmor(-1 * shieldAmount, target.getHandView());
            // A negative return from addArmor is shown as the positive amount gained, and any
            // positive return is shown as 0.
            message = "Gained (" + (aplied > 0 ? 0 : aplied) * -1 + ") shield";
        }
    }

    @Override
    public String describe(Gladiator target){
        if(chance == 100) {
            return EffectFormatter.describeShieldGain(shieldAmount, target);
        } else {
            return chance + "% chance to " + EffectFormatter.describeShieldGain(shieldAmount, target);
        }
    }

    @Override
    public void scale(float multiplier){
        shieldAmount *= multiplier;
    }

}
