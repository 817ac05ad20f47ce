/*
 * Deals a fixed amount of damage to the target, limited to its current health, and writes how much
 * was lost under the configured health label. scale changes the amount, so describe shows the
 * scaled value.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class Burn extends Effect {
    public int amount;

    public Burn(int amount) {
        this.amount = amount;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        int givenHealth = amount;
        // Damage is limited to the target's health. For example, amount 10 against health 6
        // deals 6.
        if (target.getHealthStat().getValue() < amount) {
            givenHealth = target.getHealthStat().getValue();
        } // if too big damage

        target.dealDamage(givenHealth, target.getHandView());
        message = target.getName() + " lost " + givenHealth + " " + GameConfig.DEFAULT_CONFIG.getHealthLabel() + "\n";
    }

    @Override
    public void scale(float multiplier) {
        // Casting truncates: 7 scaled by 1.5 gives 10.5 and stores 10.
        amount = ((int) (amount * multiplier));
    }

    @Override
    public String describe(Gladiator source) {
        return "Burns " + amount + " " + GameConfig.DEFAULT_CONFIG.getHealthLabel() + " on enemy.";
    }
}
