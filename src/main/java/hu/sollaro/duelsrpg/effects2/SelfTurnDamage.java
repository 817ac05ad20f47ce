/*
 * Boosts an active skill's damage by a percentage for each remaining turn of matching battle
 * effects on the target. apply sums getTurnsLeft over the target's effects whose unit equals the
 * category, or over all of them when the category is null. It then scales the damage and picks a
 * message for that case.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class SelfTurnDamage extends Effect {
    int bonusPercent;
    public Unit category;

    public SelfTurnDamage(Unit category, int bonusPercent) {
        this.category = category;
        this.bonusPercent = bonusPercent;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy) {
        int total = 0;

        for (hu.sollaro.duelsrpg.model.perk.effect.Effect b : target.getBattleEffects()) {
            // A null category matches every effect; describe and the message word this case as
            // over time effects.
            if (category == null || b.getUnit().equals(category)) {
                total += b.getTurnsLeft();
            }
        }
        if (total > 0 && (skill instanceof ActiveSkill)) {
            ActiveSkill actionScroll = (ActiveSkill) skill;
            int b = total * bonusPercent;
            // The bonus multiplies and then truncates: 3 turns at 10% gives 30%, so 15 damage
            // becomes 19.5 and then 19. With no matching turns or a non-active skill, nothing
            // changes.
            actionScroll.getStats().setHealth((int) (actionScroll.getStats().getHealth() * (1f + b / 100f)));

            if (category != null) {
                message = "Increased damage by " + b + "% because of " + total + "x turns of " + category.getName() + "(s) on self.";
            } else {
                message = "Increased damage by " + b + "% because of " + total + "x turns over time effect(s) on self.";
            }
        }
    }
    @Override
    public String describe(Gladiator target) {
        if (category != null) {
            return "Increase damage by " + bonusPercent + "% for each " + category.getName() + " turns on self.";
        } else {
            return "Increase damage by " + bonusPercent + "% for each over time effect turns on self.";
        }
    }

    @Override
    public void scale(float multiplier) {
    }
}
