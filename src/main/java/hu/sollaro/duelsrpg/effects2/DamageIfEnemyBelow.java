/*
 * Raises an ActiveSkill's stat amount by percent when target.isHealthBelow(threshold) holds; other
 * skill types are left alone. scale does nothing, so both values stay as constructed.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class DamageIfEnemyBelow extends Effect {

    public int threshold;
    public int percent;
    public DamageIfEnemyBelow(int threshold, int percent) {
        this.threshold = threshold;
        this.percent = percent;
    }
    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        if (skill instanceof ActiveSkill) {
            ActiveSkill skill1 = (ActiveSkill) skill;
            // When the condition fails, message is not written and keeps any earlier value.
            if (target.isHealthBelow(threshold)) {
                // Scales the amount by 1 + percent/100 and truncates the float product toward
                // zero. 20 with 50 gives 30, and 15 with 10 gives 16 (16.5 cut).
                skill1.getStats().setAmount((int) (skill1.getStats().getAmount() * ((percent / 100f) + 1)));
                message = "Increased damage by " + percent + "%";
            }
        }
    }

    @Override
    public void scale(float amount) {

    }

    @Override
    public String describe(Gladiator self) {
        return "Increased damage by " + percent + "% if enemy's health is below " + threshold + "%.";
    }
}
