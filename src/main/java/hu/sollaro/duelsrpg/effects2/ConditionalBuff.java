/*
 * Adds a buff to the target when the target already carries an effect matching the tag and the
 * triggering skill is an ActiveSkill. describe reports the buff's turns as they are at the time it
 * is called.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class ConditionalBuff extends Effect {
    public Unit tag;
    public hu.sollaro.duelsrpg.model.perk.effect.Effect buff;

    public ConditionalBuff(Unit tag, hu.sollaro.duelsrpg.model.perk.effect.Effect buff) {
        this.tag = tag;
        this.buff = buff;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        // Both conditions must hold. For any other skill type nothing is added and message keeps
        // its previous value, which is empty after the last getMessage call.
        if (target.containsEffect(tag) && item instanceof ActiveSkill) {
            ActiveSkill skill = (ActiveSkill) item;

            target.addEffect(buff, source);
            message = "Applied " + buff.getName() + " on " + target.getName() + " because of " + tag.getName() + " on target.";
        }
    }

    @Override
    public void scale(float multiplier) {
        // any scalable fields should be edited within here
    }

    @Override
    public String describe(Gladiator source) {
        return "Applies " + buff.getName() + " for " + buff.getTurnsLeft() + " turn(s) if target has any " + tag.getName() + ".";
    }
}
