/*
 * Shortens the user's own battle effects of one debuff kind and heals the user when any such
 * effect exists. apply first lowers turnsLeft on every matching effect, flooring each at 1. It
 * then heals once through changeHealth and appends the heal, the reduced names and a floor note to
 * message. describe mirrors this text, and scale changes only the heal amount.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import java.util.ArrayList;
import java.util.List;

public class DebuffTurnReducer extends Effect {

    int turnReduction;
    Debuff kind;
    int healAmount;


    public DebuffTurnReducer(int turnReduction, Debuff kind, int healAmount) {
        this.turnReduction = turnReduction;
        this.kind = kind;
        this.healAmount = healAmount;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        int healthBeforeHeal;
        int healthLost;
        int heal = healAmount;

        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> reducedEffects = new ArrayList<hu.sollaro.duelsrpg.model.perk.effect.Effect>();
        // Set when any matching effect reaches the floor, which adds a note to the message.
        boolean cannotReduceFurther = false;

        for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : user.getBattleEffects()) {
            // Matching compares each effect's unit with kind.
            if (e.getUnit().equals(kind)) {
                // Example: 5 turns left with turnReduction 2 gives 3; 2 turns left gives 0, below
                // 1, so it is set to 1 and flagged.
                if (e.getTurnsLeft() - turnReduction >= 1) {
                    e.setTurnsLeft(e.getTurnsLeft() - turnReduction);
                } else {
                    e.setTurnsLeft(1);
                    cannotReduceFurther = true;
                }
                reducedEffects.add(e);
            }
        }

        // The heal happens once no matter how many effects matched, even if every one was already
        // at 1 turn.
        if (reducedEffects.size() > 0) {
            healthBeforeHeal = user.getHealth2();
            // changeHealth heals with a negative amount; with 90 health, a -25 result and
            // getManaStat() of 100, 25 + 90 = 115 exceeds 100, so the report becomes Healed (10).
            healthLost = user.changeHealth(heal * -1, user.getTurn());
            // only report what was actually healed up to the cap
            healthLost = healthLost * -1 + healthBeforeHeal > user.getManaStat() ? (user.getManaStat() - healthBeforeHeal) * -1
                    : healthLost;
            // This branch appends to message, while the no-match branch replaces it.
            message += "\nHealed (" + healthLost * -1 + ") because of " + kind.getName() + " on " + user.getName() + ".";
            message += "\nDecreased turns by " + turnReduction + " for ";
            for (int i = 0; i < reducedEffects.size(); i++) {
                if (i + 1 == reducedEffects.size()) {
                    message += reducedEffects.get(i).getName();
                } else {
                    message += reducedEffects.get(i).getName() + ", ";
                }
            }

            if (cannotReduceFurther) {
                message += "\n(Cannot decrease below 1 turn.)";
            }
        } else {
            message = "Nothing happened, no " + kind.getName() + " on self.";
        }
    }


    @Override
    public String describe(Gladiator user) {
        return EffectFormatter.formatPercent(healAmount, user) + " if you have any " + kind.getName() + ".\n" +
                "Decrease turns left for each " + kind.getName() + " on self by " + turnReduction + ".\n" +
                "(Cannot decrease below 1 turn.)";
    }

    @Override
    public void scale(float attributeScale) {
        // The float product is truncated back to int, e.g. 10 * 1.25f = 12.5 is stored as 12.
        healAmount *= attributeScale;
    }

}
