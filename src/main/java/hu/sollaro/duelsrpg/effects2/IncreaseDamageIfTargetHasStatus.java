/*
 * Boosts an active skill's stats health by a percent when the opponent contains a given Unit. Of
 * the three target-check variants, only this one ends its message with "on target." Scaling leaves
 * the percent alone.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class IncreaseDamageIfTargetHasStatus extends Effect {

    public Unit status;
    int percent;

    public IncreaseDamageIfTargetHasStatus(Unit status, int percent) {
        this.status = status;
        this.percent = percent;
        // A null status would break getName() later in apply and describe, so construction rejects
        // it.
        if (status == null)
            throw new RuntimeException("Nem lehet null itt a needed effect.");
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // containsEffect is asked with the Unit itself. The skill must also be an ActiveSkill for
        // its stats to be reachable.
        if (opponent.containsEffect(status) && performed_on_me instanceof ActiveSkill) {
            ActiveSkill active = (ActiveSkill) performed_on_me;
            // percent 100 doubles the value: a stats health of 15 becomes 30. Negative percents
            // shrink it, so -50 turns 15 into 7 after truncation.
            float plus_percent = (float) percent / 100f + 1;
            active.getStats().setHealth((int) ((float) active.getStats().getHealth() * plus_percent));
            this.message = "Increased damage by " + percent + "% because of " + status.getName() + " on target.";
        }
    }

    /**
     * The percent is not scaled.
     */
    @Override
    public void scale(float dmg) {
        // none
    }

    @Override
    public String describe(Gladiator me) {
        return "Increase damage by " + percent + "% if target has " + status.getName();
    }
}
