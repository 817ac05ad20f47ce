/*
 * Scales up an active skill's damage by a fixed percentage for each effect counted on the target.
 * apply counts the target's battle effects, either all of them or only those whose unit equals
 * kind. It then multiplies the health value in the skill's stats, which describe presents as
 * damage, by 1 + percent × count / 100. kind selects both the filter and the wording of message
 * and describe, and scale leaves percent unchanged.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class DamagePerEffect extends Effect {

    int percent;
    /**
     * null means every battle effect on the target is counted.
     */
    public Unit kind = null;

    public DamagePerEffect(int percent) {
        this.percent = percent;
    }

    public DamagePerEffect(Unit kind, int percent) {
        this.kind = kind;
        this.percent = percent;
    }

    @Override
    public void scale(float attributeScale) {

    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        int counter = 0;
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : target.getBattleEffects()) {
            if (kind != null) {
                if (e.getUnit().equals(kind)) {
                    counter++;
                }
            } else {
                counter++;
            }
        }

        // Non-active skills and a count of zero leave the stats and message untouched.
        if (counter > 0 && skill instanceof ActiveSkill) {
            ActiveSkill as = (ActiveSkill) skill;
            // Example: percent 25 with 2 matches gives multiplier 50, so a value of 100 becomes
            // (int)(100 × 1.5) = 150; the int cast truncates any fraction.
            int multiplier = percent * counter;
            as.getStats().setHealth((int) (as.getStats().getHealth() * (multiplier / 100f + 1f)));
            if(kind != null) {
                message = "Increased damage by " + multiplier + "% because of " + counter + "x " + kind.getName() + "(s) on target.";
            } else {
                message = "Increased damage by " + multiplier + "% because of " + counter + "x over time effect(s) on target.";
            }
        }
    }

    @Override
    public String describe(Gladiator user) {
        if(kind != null) {
            return "Increase damage by " + percent + "% for each " + kind.getName() + " on target.";
        } else {
            return "Increase damage by " + percent + "% for each over time effect on target.";
        }
    }

}
