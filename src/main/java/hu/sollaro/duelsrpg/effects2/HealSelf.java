/*
 * Heals the owner by a fixed amount and builds a message with the healed value. The negated amount
 * goes to modifyHealth. The result is clipped for display only, so the message never shows more
 * than the room left below me.getManaStat().
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealSelf extends Effect {

    public int amount;

    public HealSelf(int amount) {
        this.amount = amount;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        int health = me.getHealth2();
        // heal comes back negative-signed, the same way it was sent; amount 30 is passed as -30.
        int heal = me.modifyHealth(amount * -1, me.getTurn());
        boolean overHeal = false;
        // only report the part of the heal that fits under the maximum
        if (heal * -1 + health > me.getManaStat()) {
            // With health 90, getManaStat() 100 and heal -30: 30 + 90 = 120 > 100, so heal becomes
            // (100 - 90) * -1 = -10 and the message reads "Healed (10) (Over heal)".
            heal = (me.getManaStat() - health) * -1;
            overHeal = true;
        }
        this.message = "Healed (" + heal * -1 + ")" + (overHeal ? " (Over heal)" : "");
    }

    @Override
    public String describe(Gladiator me) {
        return EffectFormatter.format(amount, me);
    }

    @Override
    public void scale(float dmg) {
        // The cast truncates, so amount 25 scaled by 1.5 gives 37, not 38.
        amount = (int) (amount * dmg);
    }
}
