/*
 * Boosts an active skill's damage by a percentage for each remaining turn of matching battle
 * effects on the enemy. apply sums getTurnsLeft over the enemy's effects whose unit equals the
 * given Debuff, or over all of them when it is null. It then scales the damage and sets a message
 * naming the Debuff or over time effects.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

public class TargetTurnDamage extends Effect {
    int bonusPercent;
    public Debuff buffType;

    public TargetTurnDamage(Debuff buffType, int bonusPercent) {
        this.buffType = buffType;
        this.bonusPercent = bonusPercent;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        int total = 0;

        for (hu.sollaro.duelsrpg.model.perk.effect.Effect b : enemy.getBattleEffects()) {
            if (buffType == null || b.getUnit().equals(buffType)) {
                total += b.getTurnsLeft();
            }
        }
        // Nothing changes, and no message is set, when no turns match or the skill is not an
        // ActiveSkill.
        if(total > 0 && (skill instanceof ActiveSkill)){
            ActiveSkill actionScroll = (ActiveSkill)skill;
            int b = total * bonusPercent;
            // The bonus multiplies the current damage and is truncated: 2 turns at 25% gives 50%,
            // turning 9 damage into 13.5 and then 13.
            actionScroll.getStats().setHealth((int) (actionScroll.getStats().getHealth() * (1f + b/100f)));

            if(buffType != null ) {
                message = "Increased damage by " + b + "% because of " + total + "x turns of " + buffType.getName() + "(s) on target.";
            } else {
                message = "Increased damage by " + b + "% because of " + total + "x turns over time effect(s) on target.";
            }
        }
    }

    @Override
    public String describe(Gladiator target) {
        if(buffType != null ) {
            return "Increase damage by " + bonusPercent +"% for each " +buffType.getName() + " turns on target.";
        } else {
            return "Increase damage by " + bonusPercent +"% for each over time effect turns on target.";
        }
    }

    @Override
    public void scale(float multiplier) {
    }
}
