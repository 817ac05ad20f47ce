/*
 * Deals damage of damageType to the caster, either a fixed amount or that amount plus the caster's
 * current value of the same stat, and never takes health below 1. The result goes through
 * applyDamage with the caster's turn, and the message notes when the cap was used.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SelfDamage extends Effect {
    public int amount;
    StatType damageType;
    /**
     * When true, the caster's getStatValue(damageType) is added to amount at apply time and shown
     * separately in describe.
     */
    boolean usesStat;

    public SelfDamage(int amount, StatType damageType, boolean usesStat) {
        this.amount = amount;
        this.damageType = damageType;
        this.usesStat = usesStat;
    }

    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        int effectiveDamage = amount;
        if (usesStat) {
            // For example, amount 5 with a stat value of 12 gives 17.
            effectiveDamage = self.getStatValue(damageType) + amount;
        }
        boolean savedBy = false;
        // Self damage never brings health below 1.
        if (self.getHealth2() <= effectiveDamage) {
            effectiveDamage = self.getHealth2() - 1;
            savedBy = true;
            // Health at or below 0 would make health - 1 negative, so it is floored at 0 and
            // applyDamage is skipped.
            if (effectiveDamage < 0) {
                effectiveDamage = 0;
            }
        }
        if (effectiveDamage > 0) {
            self.applyDamage(new StatValue(damageType, effectiveDamage), self.getTurn());
        }
        if (savedBy) {
            message = self.getName() + " suffered " + effectiveDamage + " " + damageType.getName() + " damage. (Self inflicted, cannot go below zero health)";
        } else {
            message = self.getName() + " suffered " + effectiveDamage + " " + damageType.getName() + " damage. (Self inflicted)";
        }
    }

    @Override
    public String describe(Gladiator self) {
        if (usesStat) {
            // Reads the stat when describe is called, so the shown total follows the caster's
            // current stat.
            int statAmount = self.getStatValue(damageType);
            return "Inflicts " + (amount + statAmount) + " = (" + amount + ")+(" + statAmount + ") " + damageType.getName() + " to self. (Ignores armor) (Cannot damage below 1 health)";
        }
        return "Inflicts " + amount + " " + damageType.getName() + " to self.  (Ignores armor) (Cannot damage below 1 health)";
    }

    @Override
    public void scale(float amount) {
        // Scales only the fixed part and truncates toward zero, so 7 scaled by 1.5 gives 10; the
        // stat part added in apply is not scaled.
        this.amount = (int) (this.amount * amount);
    }
}
