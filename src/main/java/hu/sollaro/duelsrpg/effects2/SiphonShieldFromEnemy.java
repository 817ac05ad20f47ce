/*
 * Moves shield from the opponent to the owner. The owner receives whatever the opponent's
 * changeShield call returns, not the configured amount, and the message reports that returned
 * value.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class SiphonShieldFromEnemy extends Effect {

    int amount;

    public SiphonShieldFromEnemy(int amount) {
        this.amount = amount;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // The return value of changeShield decides the owner's gain.
        int siphoned = opponent.changeShield(amount, opponent.getHandView());
        // Negating the value turns the removal from the opponent into a gain for the owner.
        me.changeShield(siphoned * -1, me.getHandView());

        this.message = "Siphoned (" + siphoned + ") shield";
    }

    @Override
    public void scale(float dmg) {
        // amount 10 scaled by 1.25 gives 12.
        amount = (int) ((float) amount * dmg);
    }

    @Override
    public String describe(Gladiator me) {
        return "Siphons " + amount + " shield from enemy.";
    }
}
