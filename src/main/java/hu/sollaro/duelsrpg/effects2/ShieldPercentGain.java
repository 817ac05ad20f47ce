/*
 * Gives the target shield in proportion to the value from getMana2. apply multiplies it by the
 * negated fraction, truncates the result and passes it to addArmor. describe shows the fraction as
 * a whole percentage.
 */
package hu.sollaro.duelsrpg.effects2;

import android.util.Log;

import java.text.DecimalFormat;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ShieldPercentGain extends Effect {
    float shieldPercent;

    public ShieldPercentGain(float shieldPercent) {
        this.shieldPercent = shieldPercent;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // With getMana2 at 40 and shieldPercent 0.25 this is -10.0, so addArmor gets -10 and the
        // message reports 10 gained.
        float shieldValue2 = (target.getMana2() * (shieldPercent * -1f));

        Log.i("SHIELD__", "shieldValue2: " + shieldValue2);
        int aplied = target.addArmor((int)shieldValue2, target.getHandView());

        message = "Gained (" + (aplied > 0?0:aplied) * -1+ ") shield";
    }

    @Override
    public String describe(Gladiator target) {
        DecimalFormat formatter = new DecimalFormat("#,###,###,##0");
        String amountFormatted = formatter.format(shieldPercent * 100);
        return "Increase you current shield by " + amountFormatted + "%";
    }

    @Override
    public void scale(float multiplier) {
    }
}
