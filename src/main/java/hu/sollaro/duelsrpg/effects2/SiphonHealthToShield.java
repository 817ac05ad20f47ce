/*
 * Drains health from the opponent, capped at the opponent's current health, and gives the owner
 * percent of the drained amount as shield. A positive delta goes to the opponent's changeHealth
 * and a negated delta to the owner's changeShield. Both changes go through each side's hand view.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig.Icons;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SiphonHealthToShield extends Effect {

    public int amount;
    public int percent;

    public SiphonHealthToShield(int amount, int percent) {
        this.amount = amount;
        this.percent = percent;
    }

    @Override
    public void apply(final Skill performed_on_me, Gladiator me, Gladiator opponent) {
        int siphon = amount;
        // The cap is the opponent's current health.
        if (opponent.getHealthStat().getCurrent() < amount) {
            siphon = opponent.getHealthStat().getCurrent();
        }
        opponent.changeHealth(siphon, opponent.getHandView());
        // With percent 40, converted = 30 * 0.4 = 12. The int cast truncates, so 25 * 0.3 = 7.5
        // becomes 7.
        int converted = (int) ((float) siphon * ((float) percent / 100f));
        me.changeShield(converted * -1, me.getHandView());
        this.message = me.getName() + " siphoned " + siphon + " " + Icons.getHealthName() + " and converted to " + converted + " shield.";
    }

    @Override
    public String describe(Gladiator me) {
        return "Siphons " + amount + " " + Icons.getHealthName() + " and converts " + percent + "% to shield.";
    }

    @Override
    public void scale(float dmg) {
        // Only amount scales. The conversion percent stays fixed.
        amount = (int) (amount * dmg);
    }
}
