/*
 * Applies a fixed mana change for potions. The constructor negates the given amount, and apply
 * hands it to self.addMana with the hand view and words the message by its sign. Only the gain
 * description differs, adding a line about potion usage.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class PotionManaChange extends Effect {
    public int amount;
    public PotionManaChange(int amount) {
        // Stored negated: a negative value means mana is gained.
        this.amount = amount * -1;
    }
    @Override
    public void apply(Skill skill, Gladiator self, Gladiator target) {
        // Constructed with 8, the stored -8 goes to addMana and the message says "gained 8 extra".
        self.addMana(amount, self.getHandView());
        if (amount < 0) {
            message = self.getName() + " gained " + (amount*-1) + " extra " + GameConfig.icons.getManaLabel();
        } else {
            message = self.getName() + " lost " + amount + " " + GameConfig.icons.getManaLabel();
        }
    }

    @Override
    public String describe(Gladiator self) {
        if (amount < 0) {
            // The extra line is only text; nothing in this class tracks how often potions are
            // used.
            return "Increase Mana by " + (amount*-1) + "\nExcessive Potion usage could decrease efficiency.";
        }
        return "Decrease Mana by " + amount;
    }

    @Override
    public void scale(float amount) {
        // Truncates toward zero after scaling, so -3 scaled by 0.5 gives -1.
        this.amount = (int)(this.amount * amount);
    }
}
