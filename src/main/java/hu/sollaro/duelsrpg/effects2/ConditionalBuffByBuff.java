/*
 * Adds one buff to the target when the target already has another specific buff and the skill used
 * is an ActiveSkill. Unlike ConditionalBuff, the requirement is a buff object checked with
 * containsEffect rather than a tag.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ConditionalBuffByBuff extends Effect {
    public hu.sollaro.duelsrpg.model.perk.effect.Effect requiredBuff;
    public hu.sollaro.duelsrpg.model.perk.effect.Effect appliedBuff;

    public ConditionalBuffByBuff(hu.sollaro.duelsrpg.model.perk.effect.Effect requiredBuff, hu.sollaro.duelsrpg.model.perk.effect.Effect buff) {
        this.requiredBuff = requiredBuff;
        this.appliedBuff = buff;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        // When either check fails, nothing is added and message is left as it was, so the caller
        // reads whatever was set before, usually empty after getMessage.
        if (target.containsEffect(requiredBuff) && item instanceof ActiveSkill) {
            ActiveSkill skill = (ActiveSkill) item;

            target.addEffect(appliedBuff, source);
            message = "Applied " + appliedBuff.getName() + " on " + target.getName() + " because of " + requiredBuff.getName() + " on target.";
        }
    }

    @Override
    public void scale(float multiplier) {
        // any scalable fields should be edited within here
    }

    @Override
    public String describe(Gladiator source) {
        return "Applies " + appliedBuff.getName() + " for " + appliedBuff.getTurnsLeft() + " turn(s) if target has " + requiredBuff.getName() + ".";
    }
}
