package hu.sollaro.duelsrpg.model.skills.actions.common;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Gives the user the given number of copies of a reward item.
 */
public class GrantRewardAction extends Effect {

    int amount;
    Item reward;

    public GrantRewardAction(int amount, Item reward) {
        this.amount = amount;
        this.reward = reward;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        // Each copy is a clone, so the shared reward item is never handed out itself.
        for (int i = 0; i < amount; i++) {
            user.addItem((Item) reward.clone());
        }
        message = amount > 0 ? "Received " + amount + "x " + reward.getName() : "";
    }

    @Override
    public String describe(Gladiator user) {
        return "Grants " + amount + "x " + reward.getName() + ".";
    }

    @Override
    public void scale(float multiplier) {

    }
}
