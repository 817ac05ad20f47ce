/*
 * Grants the user a shield when the user carries a given debuff. apply checks the user with
 * hasPerk, casting the debuff to Unit, then calls addShield with a negated amount and reports the
 * gain. describe and scale both work from shieldAmount.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class SelfDebuffShield extends Effect {

    int shieldAmount;
    Debuff kind;

    public SelfDebuffShield(int shieldAmount, Debuff kind) {
        this.shieldAmount = shieldAmount;
        this.kind = kind;
    }

    @Override
    public void scale(float attributeScale) {
        // Narrowing compound assignment truncates, e.g. 15 * 1.5f = 22.5 is stored as 22.
        shieldAmount *= attributeScale;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        if (user.hasPerk((Unit) kind)) {
            int shieldLost = user.addShield(shieldAmount * -1, user.getHandView());
            // Only a negative addShield result counts as gained: -30 shows Gained (30), while 0 or
            // a positive result shows Gained (0).
            message = "Gained (" + (shieldLost > 0 ? 0 : shieldLost) * -1 + ") shield";
        } else {
            message = "No " + kind.getName() + " on self, no shield has gained";
        }
    }



    @Override
    public String describe(Gladiator user) {
        return EffectFormatter.formatAmount(shieldAmount, user) + "if you have " + kind.getName();
    }
}
