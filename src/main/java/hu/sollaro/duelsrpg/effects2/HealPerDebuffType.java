/*
 * Works like HealPerDebuff, but counts only entries in the target's getEffects2 whose debuff
 * equals the configured type, and names that type in the message and description. Zero matches
 * clear the message and heal nothing.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealPerDebuffType extends Effect {
    public int amountPerDebuff;
    /**
     * Compared with equals against each entry's getDebuff, so equality decides which entries
     * count.
     */
    Debuff debuffType;

    public HealPerDebuffType(int amountPerDebuff, Debuff debuffType) {
        this.amountPerDebuff = amountPerDebuff;
        this.debuffType = debuffType;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        int debuffs = 0;

        for (ActiveDebuff ad : target.getEffects2()) {
            if (ad.getDebuff().equals(debuffType)) {
                // Every matching entry counts, so two stacks of the same type count as 2; with
                // amountPerDebuff 5 that requests 10.
                debuffs++;
            }
        }

        if (debuffs > 0) {
            int givenHealth = amountPerDebuff * debuffs;
            int oldHealth = source.getHealth2(); // old health of this gladiator before loosing health
            int newHealth = source.restoreHealth((givenHealth * -1), source.getTurn());
            int healingPower = source.setMaximum(GameConfig.DEFAULT_CONFIG.getHealingPower());

            // cap the healing at the maximum
            if (((newHealth * -1) + oldHealth) > source.getManaStat()) {
                // Same cap: oldHealth 95, getManaStat 100 and a raw result of -10 give 10 + 95 =
                // 105, so the message reports 5.
                newHealth = (source.getManaStat() - oldHealth) * -1;
            }

            message = "Healed " + (newHealth * -1) + " = (" + amountPerDebuff + " * " + debuffs + ") + (" + healingPower + " from healing power) for a total of " + debuffs + " " + debuffType.getName() + "(s) on enemy.";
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
        return EffectFormatter.describeHealing(amountPerDebuff, source) + "for each " + debuffType.getName() + " on enemy.";
    }
}
