/*
 * Heals the source through the potion-specific restore call and reports the amount, flagging when
 * the cap against getManaStat cut it down.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class PotionHeal extends Effect {
    public int amount;

    public PotionHeal(int amount) {
        this.amount = amount;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
        int newHealth = source.restoreHealthFromPotion((amount * -1), source.getTurn());

        boolean overHeal = false;

        // Example: oldHealth 90, getManaStat 100 and a result of -25 give 25 + 90, which exceeds
        // 100, so the reported heal becomes 10 and " (Over heal)" is appended.
        if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
            newHealth = (source.getManaStat() - oldHealth) * -1;
            overHeal = true;
        }

        message = "Healed (" + (newHealth * -1) + ")" + (overHeal ? " (Over heal)" : "");
    }

    @Override
    public void scale(float multiplier) {
        // Truncates after scaling, so 15 times 0.5 gives 7.5 and stores 7.
        this.amount = ((int) (amount * multiplier));
    }

    @Override
    public String describe(Gladiator source) {
        return EffectFormatter.describePotionHealing(amount, source) + "\nExcessive Potion usage could decrease efficiency.";
    }
}
