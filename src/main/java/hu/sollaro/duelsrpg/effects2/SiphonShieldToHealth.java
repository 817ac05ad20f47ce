/*
 * Drains shield from the opponent, capped at the opponent's current shield, and heals the owner by
 * percent of the drained amount. It mirrors the health-to-shield siphon with the two stats
 * swapped. A positive delta goes to the opponent and a negated delta to the owner.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig.Icons;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SiphonShieldToHealth extends Effect {

    public int amount;
    public int percent;

    public SiphonShieldToHealth(int amount, int percent) {
        this.amount = amount;
        this.percent = percent;
    }

    @Override
    public void apply(final Skill performed_on_me, Gladiator me, Gladiator opponent) {
        int siphon = amount;
        // With amount 40 and the opponent holding 15 shield, siphon becomes 15. An opponent with
        // no shield gives 0 healing.
        if (opponent.getShieldStat().getCurrent() < amount) {
            siphon = opponent.getShieldStat().getCurrent();
        }
        opponent.changeShield(siphon, opponent.getHandView());
        // With percent 60, converted = 15 * 0.6 = 9. Fractions are dropped by the int cast.
        int converted = (int) ((float) siphon * ((float) percent / 100f));
        me.changeHealth(converted * -1, me.getHandView());
        this.message = me.getName() + " siphoned " + siphon + " shield and converted to " + converted + " " + Icons.getHealthName() + ".";

    }

    @Override
    public String describe(Gladiator me) {
        return "Siphons " + amount + " shield and converts " + percent + "% to " + Icons.getHealthName() + ".";
    }

    @Override
    public void scale(float dmg) {
        // Only the drained amount scales; the conversion percent does not.
        amount = (int) ((float) amount * dmg);
    }
}
