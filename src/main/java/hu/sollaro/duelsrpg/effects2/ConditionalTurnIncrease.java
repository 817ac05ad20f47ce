/*
 * A skill effect that heals the user and lengthens one of its effects, but only when the user
 * already carries that effect. apply checks the condition with containsEffect and heals through
 * changeHealth with a negated amount. It then caps the reported heal against getManaStat(), adds
 * turns to every matching entry in getBattleEffects and appends their names to message. describe
 * builds the tooltip from the same fields, and scale touches only the heal amount, so the turn
 * count never changes with attributes.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import java.util.ArrayList;
import java.util.List;

public class ConditionalTurnIncrease extends Effect {

    int turns;
    hu.sollaro.duelsrpg.model.perk.effect.Effect kind;
    public int healAmount;

    public ConditionalTurnIncrease(int turns, hu.sollaro.duelsrpg.model.perk.effect.Effect kind, int healAmount) {
        this.turns = turns;
        this.kind = kind;
        this.healAmount = healAmount;
    }

    @Override
    public void scale(float attributeScale) {
        // Compound assignment narrows the float product back to int by truncation, e.g. 15 * 1.5f
        // = 22.5 is stored as 22.
        healAmount *= attributeScale;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        if(user.containsEffect(kind)){
            int healthBeforeHeal = user.getHealth2();
            // changeHealth heals with a negative amount, so its return is negated when reported;
            // with 80 health, a result of -30 and getManaStat() of 100, 30 + 80 = 110 exceeds 100,
            // so the value becomes -20 and the message reads Healed (20).
            int healthLost = user.changeHealth(healAmount * -1, user.getTurn());
            // only report what was actually healed up to the cap
            healthLost = healthLost * -1 + healthBeforeHeal > user.getManaStat() ? (user.getManaStat() - healthBeforeHeal) * -1
                    : healthLost;
            message = "Healed (" + healthLost * -1 + ")";

            List<hu.sollaro.duelsrpg.model.perk.effect.Effect> effects = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();

            // Every entry equal to kind is extended, not just the first; the list only collects
            // them for the message.
            for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : user.getBattleEffects()) {
                if (effect.equals(kind)) {
                    effect.setTurnsLeft(effect.getTurnsLeft() + turns);
                    effects.add(effect);
                }
            }

            if(effects.size() > 0) {
                message += "\nIncreased turns by " + turns + " for ";
                // Joins names with ", " and no trailing separator, e.g. "A, B" for two matches.
                for(int i = 0; i < effects.size(); i++) {
                    if(i + 1 == effects.size()) {
                        message += effects.get(i).getName();
                    } else {
                        message += effects.get(i).getName() + ", ";
                    }
                }
            }

        } else {
            // Without the effect nothing is healed or extended.
            message = "Doesn't have " + kind.getName() + ", nothing happened.";
        }

    }

    @Override
    public String describe(Gladiator user) {
        return "If you have " + kind.getName() + ", " + EffectFormatter.formatPercent(healAmount, user) + "and increase turns left for " +
                kind.getName() + " by " + turns;
    }

}
