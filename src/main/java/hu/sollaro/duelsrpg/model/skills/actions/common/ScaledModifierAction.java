package hu.sollaro.duelsrpg.model.skills.actions.common;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;

/**
 * Applies a copy of a shared modifier whose numbers are scaled to the given percent, so the
 * shared modifier itself is left unchanged.
 */
public class ScaledModifierAction extends ApplyModifierAction {

    public ScaledModifierAction(Effect modifier, int percent) {
        super(scaledCopy(modifier, percent));
    }

    /**
     * For example, 32 gives a copy at 0.32 of the modifier's values.
     */
    private static Effect scaledCopy(Effect modifier, int percent) {
        Effect copy = (Effect) modifier.clone();
        copy.scale(percent / 100f);
        // The shallow copy shares the perk queue; takeBuffs gives it a list of its own.
        copy.takeBuffs();
        return copy;
    }
}
