/*
 * Raises the active skill's damage by one for every pointsPerBonus points the enemy's stamina is
 * below its maximum, then reports the count. describe gives the rule without the numbers.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class MissingPointsDamage extends Effect {
    int pointsPerBonus;

    public MissingPointsDamage(int pointsPerBonus) {
        this.pointsPerBonus = pointsPerBonus;
        this.setConsumed();
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // skill must be an ActiveSkill, since this unchecked cast throws ClassCastException
        // otherwise.
        ActiveSkill actionScroll = ((ActiveSkill)skill);
        int missingHitPoints = enemy.getStaminaStat().getMaxValue() - enemy.getStaminaStat().getCurrentValue();

        int bonus = 0;
        if(missingHitPoints > 0) {
            // Integer division: a maximum of 20 and current 7 leave 13 missing, which with
            // pointsPerBonus 4 adds 3 damage. A full pool adds none, and a pointsPerBonus of 0
            // throws ArithmeticException.
            bonus = missingHitPoints / pointsPerBonus;
        }
        actionScroll.getStats().setHealth(actionScroll.getStats().getHealth() + bonus);

        message = "1 extra damage for each " + pointsPerBonus + " missing " + GameConfig.DEFAULT_CONFIG.getResourceName() + ".\nAs a total of " + bonus + " extra damage for " + missingHitPoints + " missing " + GameConfig.DEFAULT_CONFIG.getResourceName() + " points on " + enemy.getName() + ".";
    }

    @Override
    public String describe(Gladiator target) {
        return "Increase damage by 1 for each " + pointsPerBonus + " missing " + GameConfig.DEFAULT_CONFIG.getResourceName() + " points on enemy.";
    }


    @Override
    public void scale(float multiplier) {
    }

}
