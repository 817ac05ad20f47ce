package hu.sollaro.duelsrpg.model.skills.actions.common;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Applies a shared modifier effect as this skill's own action and passes on its message and the
 * perks it collected.
 */
public class ApplyModifierAction extends Effect {

    Effect modifier;

    public ApplyModifierAction(Effect modifier) {
        this.modifier = modifier;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        modifier.setItem(skill);
        modifier.apply(skill, user, target);
        message = modifier.getMessage();
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect perk : modifier.takeBuffs()) {
            addBuff(perk);
        }
    }

    @Override
    public String describe(Gladiator user) {
        return modifier.describe(user);
    }

    @Override
    public void scale(float multiplier) {
        modifier.scale(multiplier);
    }
}
