/*
 * Changes the caster's mana by a fixed amount through addMana and reports it as a gain or a loss.
 * The sign is flipped once in the constructor, so the stored value is exactly what addMana
 * receives.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ManaChange extends Effect {
    public int amount;
    public ManaChange(int amount) {
        // Stored negated: a negative value means mana is gained.
        this.amount = amount * -1;
    }
    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        // Only self and its hand view are passed on; the target plays no part.
        self.addMana(amount, self.getHandView());
        if (amount < 0) {
            // A stored -5 (constructed with 5) prints "gained 5 extra"; zero falls to the else
            // branch and prints "lost 0".
            message = self.getName() + " gained " + (amount*-1) + " extra " + GameConfig.icons.getManaLabel();
        } else {
            message = self.getName() + " lost " + amount + " " + GameConfig.icons.getManaLabel();
        }
    }

    @Override
    public String describe(Gladiator self) {
        if (amount < 0) {
            return "Increase Mana by " + (amount*-1);
        }
        return "Decrease Mana by " + amount;
    }

    @Override
    public void scale(float amount) {
        // Scales the stored, already negated value and truncates toward zero: -5 scaled by 1.5
        // gives -7.
        this.amount = (int)(this.amount * amount);
    }
}
