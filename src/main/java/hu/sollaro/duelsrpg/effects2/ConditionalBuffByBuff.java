package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.active.ActivePerk;

/**
 * Adds appliedBuff to the target only if the target already holds requiredBuff and the item is an
 * ActiveSkill.
 */
public class ConditionalBuffByBuff extends Effect {
    public ActivePerk requiredBuff;
    public ActivePerk appliedBuff;

    public ConditionalBuffByBuff(ActivePerk requiredBuff, ActivePerk buff) {
        this.requiredBuff = requiredBuff;
        this.appliedBuff = buff;
    }

    @Override
    public void apply(Skill item, Gladiator source, Gladiator target) {
        if (target.containsEffect(requiredBuff) && item instanceof ActiveSkill) {
            ActiveSkill skill = (ActiveSkill) item;

            // When the condition fails, nothing is added and message keeps its previous value.
            target.addEffect(appliedBuff, source);
            message = "Applied " + appliedBuff.getName() + " on " + target.getName() + " because of " + requiredBuff.getName() + " on target.";
        }
    }

    /**
     * Has no scalable fields, so the multiplier is ignored.
     */
    @Override
    public void scale(float multiplier) {
        // any scalable fields should be edited within here
    }

    @Override
    public String addBuff(Gladiator source) {
        return "Applies " + appliedBuff.getName() + " for " + appliedBuff.getTurnsLeft() + " turn(s) if target has " + requiredBuff.getName() + ".";
    }
}
