/*
 * Shortens cooldowns of every skill of one class on the target. apply hands the class and
 * reduction to limitMovesOfClass and then builds a message, while describe builds the matching
 * tooltip with the same three-way wording.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class CooldownReduction extends Effect {
    /**
     * Skill class whose cooldowns are affected; its display name comes from
     * DescriptionText.getSkillTypeName with an s appended.
     */
    public Class targetClass;
    int reduction;

    public CooldownReduction(Class targetClass, int reduction) {
        this.targetClass = targetClass;
        this.reduction = reduction;
    }

    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){
        target.limitMovesOfClass(targetClass, reduction);

        // A reduction of 100 or more is worded as an instant recharge; exactly 1 uses the singular
        // turn, and every other value, including 0 or negative, uses turns.
        if(reduction >= 100) {
            message = "Instantly recharged cooldown for all " +  DescriptionText.getSkillTypeName(targetClass) + "s";
        } else if(reduction == 1) {
            message = "Cooldown reduced by " + reduction+ " turn for all " +  DescriptionText.getSkillTypeName(targetClass) + "s";
        } else {
            message = "Cooldown reduced by " + reduction + " turns for all " + DescriptionText.getSkillTypeName(targetClass) + "s";
        }
    }

    @Override
    public String describe(Gladiator target) {
        if(reduction >= 100) {
            return "Instantly recharges cooldown for all " +  DescriptionText.getSkillTypeName(targetClass) + "s";
        } else if(reduction == 1) {
            return "Reduce cooldown by " + reduction+ " turn for all " + DescriptionText.getSkillTypeName(targetClass) + "s";
        } else {
            return "Reduce cooldown by " + reduction + " turns for all " + DescriptionText.getSkillTypeName(targetClass) + "s";
        }
    }


    @Override
    public void scale(float multiplier) {

    }

}
