/*
 * Heals the source by a fixed amount for every entry in the target's getEffects2 list. It then
 * reports the total, the formula and the value returned by source.setMaximum as healing power.
 * With an empty list nothing is healed and message is cleared.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealPerDebuff extends Effect {
    public int amountPerDebuff;

    public HealPerDebuff(int amountPerDebuff) {
        this.amountPerDebuff = amountPerDebuff;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        int debuffs = target.getEffects2().size();

        if (debuffs > 0) {
            // Example: 3 entries at 4 each requests 12, which is passed to restoreHealth as -12.
            int givenHealth = amountPerDebuff * debuffs;
            int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
            int newHealth = source.restoreHealth((givenHealth * -1), source.getTurn());
            int healingPower = source.setMaximum(GameConfig.DEFAULT_CONFIG.getHealingPower());

            // cap the healing at the maximum
            if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
                newHealth = (source.getManaStat() - oldHealth) * -1;
            }

            message = "Healed " + (newHealth * -1) + " = (" + amountPerDebuff + " * " + debuffs + ") + (" + healingPower + " from healing power) for a total of " + debuffs + " debuff on enemy.";
        } else {
            message = "";
        }
    }

    @Override
    public void scale(float multiplier) {
        amountPerDebuff = ((int) (amountPerDebuff * multiplier));
    }

    @Override
    public String describe(Gladiator source) {
        return EffectFormatter.describeHealing(amountPerDebuff, source) + "for each debuff on enemy.";
    }
}
