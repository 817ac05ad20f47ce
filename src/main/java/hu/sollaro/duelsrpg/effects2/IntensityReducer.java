/*
 * Lowers the stacks and effect health of the user's active debuffs of one kind, and heals the user
 * when at least one was lowered. The constructor clamps reduction and picks from it the adjective
 * used in the message. apply multiplies stacks and the debuff effect's health by 1 − reduction,
 * but only for entries above one stack. It collects every matching name and then chooses one of
 * three messages. Only the lowered case heals, through changeHealth with a negated amount.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class IntensityReducer extends Effect {

    Unit kind;
    float reduction;
    String intensityWord;
    int healAmount;

    public IntensityReducer(Unit kind, int healAmount, float reduction) {
        this.kind = kind;
        this.reduction = reduction;
        this.healAmount = healAmount;

        // Clamping keeps 1 − reduction between 0.01 and 1, so the multiplier never goes negative
        // or reaches zero.
        if (this.reduction < 0) {
            this.reduction = 0f;
        }
        if (this.reduction > 0.99f) {
            this.reduction = 0.99f;
        }

        // Thresholds on the clamped value: 0.2 gives slightly, 0.3 moderately, 0.6 significantly,
        // and 0.75 or more greatly.
        if (this.reduction < 0.25f) {
            intensityWord = "slightly";
        } else if (this.reduction < 0.5f) {
            intensityWord = "moderately";
        } else if (this.reduction < 0.75f) {
            intensityWord = "significantly";
        } else {
            intensityWord = "greatly";
        }

    }

    @Override
    public void scale(float attributeScale) {
        healAmount *= attributeScale;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        int healthBeforeHeal;
        int healthLost;
        int heal = healAmount;

        boolean hasIntensity = false;

        String affected = "";
        boolean wasDecreased = false;

        for (int i = 0; i < user.getEffects2().size(); i++) {
            // Matches by comparing each active debuff's debuff with kind.
            if (user.getEffects2().get(i).getDebuff().equals(kind)) {
                ActiveDebuff dw = user.getEffects2().get(i);
                hasIntensity = true;
                // Entries at one stack are left alone but are still named in the message; if no
                // entry is above one stack, no heal happens.
                if (dw.getStacks() > 1) {
                    wasDecreased = true;
                    // Truncating product: 3 stacks with reduction 0.5 gives (int)1.5 = 1.
                    dw.setStacks((int) (dw.getStacks() * (1 - reduction)));
                    // Computed from getStats().getHealth(), written with setHealth2 and floored at
                    // 1: 9 with reduction 0.5 gives 4, and anything that truncates to 0 becomes 1.
                    int newHealth = (int)(dw.getEffect().getStats().getHealth() * (1 - reduction));
                    if (newHealth <= 0) {
                        newHealth = 1;
                    }
                    dw.getEffect().setHealth2(newHealth);
                }
                // Builds a comma-separated list of every matching name.
                if (!affected.isEmpty()) {
                    affected += ", ";
                }
                affected += dw.getName();
            }
        }

        if (hasIntensity) {
            if (!wasDecreased) {
                message = "Nothing happened, intensity cannot go below I.";
            } else {
                message = "Intensity " + intensityWord + " decreased for " + affected + ".";

                healthBeforeHeal = user.getHealth2();
                // Example: with 95 health, a -20 result and getManaStat() of 100, 20 + 95 = 115
                // exceeds 100, so the message reports Healed (5).
                healthLost = user.changeHealth(heal * -1, user.getTurn());
                // only report what was actually healed up to the cap
                healthLost = healthLost * -1 + healthBeforeHeal > user.getManaStat() ? (user.getManaStat() - healthBeforeHeal) * -1
                        : healthLost;
                message += "\nHealed (" + healthLost * -1 + ") because of " + kind.getName() + " on " + user.getName() + ".";
            }
        } else {
            message = "Nothing happened, no " + kind.getName() + " on self.";
        }
    }


    @Override
    public String describe(Gladiator user) {
        return EffectFormatter.formatPercent(healAmount, user) + "if you have any " + kind.getName() + " on you, also decreasing the intensity.\n\n" +
                "Doesn't work on low intensity " + kind.getDisplayName() + ".";
    }

}
