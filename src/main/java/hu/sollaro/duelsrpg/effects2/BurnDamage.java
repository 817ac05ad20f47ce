/*
 * Turns the target's whole current stamina into extra damage for the active skill. apply reads the
 * pool, drains it and adds one damage point for every burnDivisor points burnt, then records a
 * message. usesWholePool reports that the full pool is taken, and describe gives the rule as text.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

// - Burn all stamina.
public class BurnDamage extends Effect {
    /**
     * Stamina points needed per point of bonus damage; zero makes the division throw
     * ArithmeticException whenever stamina is above zero.
     */
    int burnDivisor;

    public BurnDamage(int burnDivisor) {
        this.burnDivisor = burnDivisor;
        setConsumed();
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        // skill must be an ActiveSkill, since this unchecked cast throws ClassCastException
        // otherwise.
        ActiveSkill actionScroll = ((ActiveSkill)skill);
        int staminaBurnt = target.getStaminaStat().getCurrentValue();

        int bonus = 0;
        if(staminaBurnt > 0) {
            // Integer division drops the remainder: 17 stamina with a divisor of 5 gives a bonus
            // of 3.
            bonus = staminaBurnt / burnDivisor;
        }
        target.adjustStamina(staminaBurnt, target.getHandView());

        actionScroll.getStats().setHealth(actionScroll.getStats().getHealth() + bonus);

        message = "Burnt " + staminaBurnt + " " + GameConfig.DEFAULT_CONFIG.getResourceName() + " increased damage by " + bonus;
    }

    /**
     * Burns the whole pool.
     */
    @Override
    public boolean usesWholePool() {
        return true;
    }

    @Override
    public String describe(Gladiator target) {
        return "Burns all your " + GameConfig.DEFAULT_CONFIG.getResourceName() + " and increase damage by 1 for each " + burnDivisor + " " + GameConfig.DEFAULT_CONFIG.getResourceName() + " points burnt";
    }

    @Override
    public void scale(float multiplier) {
    }
}
