/*
 * Adds a share of the user's missing stamina to an attacking skill's damage and reports it; the
 * share is a whole percent that scale can shrink or grow.
 */
package hu.sollaro.duelsrpg.model.skill.effect.impl;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Adds the given percent of the user's own missing stamina to the skill's damage.
 */
public class VengeanceDamage extends Effect {
    int percent;

    public VengeanceDamage(int percent) {
        this.percent = percent;
        this.setConsumed();
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator enemy) {
        ActiveSkill attack = (ActiveSkill) skill;
        // Missing stamina is maximum minus current, so a full bar gives 0 and no bonus.
        int missing = user.getStaminaStat().getMaxValue() - user.getStaminaStat().getCurrentValue();
        int bonus = 0;
        // Only a positive gap adds; a current value above the maximum would give a negative gap,
        // which is skipped.
        if (missing > 0) {
            // Example: 40 missing at 100% adds 40, at 50% adds 20.
            bonus = missing * percent / 100;
        }
        // Integer division rounds down: 7 missing at 50% adds 3.
        attack.getStats().setHealth(attack.getStats().getHealth() + bonus);
        message = "Vengeance: " + bonus + " extra damage for " + missing + " missing " + GameConfig.DEFAULT_CONFIG.getResourceName() + ".";
    }

    @Override
    public String describe(Gladiator user) {
        return "Increase damage by " + percent + "% of your missing " + GameConfig.DEFAULT_CONFIG.getResourceName() + " points.";
    }

    /**
     * For example, 15 scaled by 0.32 gives 4.8, kept as 4.
     */
    @Override
    public void scale(float multiplier) {
        // The int cast truncates the scaled percent.
        percent = (int) (percent * multiplier);
    }
}
