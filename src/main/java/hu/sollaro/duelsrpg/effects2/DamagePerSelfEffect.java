/*
 * Applies the same damage scaling but counts effects on the user instead of the target. Each of
 * the user's battle effects whose unit equals kind adds percent to the multiplier applied to an
 * active skill's stats health. The constructor rejects a null kind, so apply and describe can call
 * kind.getName() without a check.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.Unit;

public class DamagePerSelfEffect extends Effect {

    Unit kind;
    int percent;

    public DamagePerSelfEffect(Unit kind, int percent) {
        this.kind = kind;
        this.percent = percent;

        // The check runs after both fields are assigned, but throwing still leaves no usable
        // instance.
        if(kind == null) {
            throw new RuntimeException("Nem lehet null itt a needed effect.");
        }
    }

    @Override
    public void scale(float attributeScale) {

    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {

        int counter = 0;
        for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : user.getBattleEffects()) {
            if (e.getUnit().equals(kind)) {
                counter++;
            }
        }

        if (counter > 0 && skill instanceof ActiveSkill) {
            ActiveSkill as = (ActiveSkill) skill;
            // Example: percent 10 with 5 matching effects gives 50, so 200 becomes (int)(200 ×
            // 1.5) = 300; a count of zero or a non-active skill changes nothing.
            int multiplier = percent * counter;
            as.getStats().setHealth((int) (as.getStats().getHealth() * (multiplier / 100f + 1f)));
            message = "Increased damage by " + multiplier + "% because of " + counter + "x " + kind.getName() + "(s) on self.";
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Increase damage by " + percent + "% for each " + kind.getName() + " on self.";
    }
}
