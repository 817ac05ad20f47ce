/*
 * Boosts an active skill's damage by bonusPercent for each trap on the Gladiator passed as the
 * third argument of apply, which is where getTraps is read.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class TrapDamage extends Effect {
    int bonusPercent;

    public TrapDamage(int bonusPercent) {
        this.bonusPercent = bonusPercent;
    }

    @Override
    public void apply(Skill skill, Gladiator image, Gladiator stats){
        int total = stats.getTraps().size();
        if(total > 0 && (skill instanceof ActiveSkill)) {
            ActiveSkill actionScroll = ((ActiveSkill) skill);
            int b = total * bonusPercent;
            // Percentages add up per trap and then multiply: 2 traps at 15% give 30%, so 10 damage
            // becomes 13.
            actionScroll.getStats().setHealth((int) (actionScroll.getStats().getHealth() * (1f + b/100f)));

            message = "Increased damage by " + b + "% because of " + total + "x  active traps set.";
        }
    }

    @Override
    public String describe(Gladiator stats) {
        return "Increase damage by " + bonusPercent + "% for each active trap set.";
    }

    @Override
    public void scale(float multiplier) {
    }
}
