/*
 * Raises an active skill's damage by a percentage for each stack the user holds across its
 * BoostStatus battle effects. apply sums getStacks over every battle effect that is a BoostStatus.
 * It then multiplies the skill's stats health by 1 + stacks × percentPerStack / 100 and reports
 * the total percent. Non-active skills and zero stacks leave stats and message unchanged, and
 * scale does nothing.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.status.BoostStatus;

public class PoisonDamageBoost extends Effect {

    public int percentPerStack;

    public PoisonDamageBoost(int percentPerStack) {
        this.percentPerStack = percentPerStack;
    }

    @Override
    public void apply(Skill skill, Gladiator user, Gladiator target) {
        if (skill instanceof ActiveSkill) {
            ActiveSkill as = (ActiveSkill) skill;

            int totalStacks = 0;
            for (hu.sollaro.duelsrpg.model.perk.effect.Effect e : user.getBattleEffects()) {
                if (e instanceof BoostStatus) {
                    // Stacks from several such effects add up.
                    totalStacks += ((BoostStatus) e).getStacks();
                }
            }

            // Example: percentPerStack 25 with 2 stacks gives 50, so 100 becomes (int)(100 × 1.5)
            // = 150.
            int totalPercent = percentPerStack * totalStacks;

            if (totalStacks > 0) {
                as.getStats().setHealth((int) (as.getStats().getHealth() * (totalStacks * (percentPerStack / 100.0f) + 1f)));
                message = "Increased damage by " + totalPercent + "% because " + user.getName() + " has " + totalStacks + " stack of poison.";
            }
        }
    }

    @Override
    public String describe(Gladiator user) {
        return "Increased damage by " + percentPerStack + "% for every stack of poison on self.";
    }

    @Override
    public void scale(float attributeScale) {

    }
}
