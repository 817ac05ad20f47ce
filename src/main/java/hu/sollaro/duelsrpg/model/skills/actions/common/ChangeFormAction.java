/*
 * Removes from the user up to count battle effects equal to the skill's requirement, in two
 * passes: matches are collected first and removed afterwards, and a message is set only if at
 * least one was found.
 */
package hu.sollaro.duelsrpg.model.skills.actions.common;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;

/**
 * Completes a form change: up to count copies of the effect the skill requires are used up and
 * removed from the user.
 */
public class ChangeFormAction extends Effect {

    int count;

    public ChangeFormAction(int count) {
        this.count = count;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        hu.sollaro.duelsrpg.model.perk.effect.Effect required = skill.getRequirement();
        // Cleared before the early return, so a skill without a requirement leaves an empty
        // message.
        message = "";
        if (required == null) {
            return;
        }
        // Effects are equal by name, so any copy of the required effect matches.
        List<hu.sollaro.duelsrpg.model.perk.effect.Effect> used = new ArrayList<>();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : user.getBattleEffects()) {
            // With count 2 and three matching effects, the first two in list order are taken and
            // the third is kept; a count of 0 or less takes none.
            if (used.size() < count && effect.equals(required)) {
                used.add(effect);
            }
        }
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect effect : used) {
            if (effect instanceof ActiveBuff) {
                // The casts pick the removeEffect overload for each effect type.
                user.removeEffect((ActiveBuff) effect);
            } else if (effect instanceof ActiveDebuff) {
                user.removeEffect((ActiveDebuff) effect);
            }
        }
        if (used.size() > 0) {
            message = "Form changed, " + required.getName() + " ended.";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Changes form, using up " + count + " of the required effect.";
    }

    @Override
    public void scale(float multiplier) {

    }
}
