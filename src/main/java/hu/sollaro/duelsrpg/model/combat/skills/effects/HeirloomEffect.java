/*
 * Raises an attacking skill's damage by its owner's level when applied, and shows the same bonus
 * in its description; scaling leaves it unchanged.
 */
package hu.sollaro.duelsrpg.model.combat.skills.effects;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.ActiveSkill;
import hu.sollaro.duelsrpg.model.action.move.Skill;

/**
 * Heirloom weapon effect: the weapon grows with its owner, adding the owner's level to the
 * skill's damage.
 */
public class HeirloomEffect extends Effect {

    public HeirloomEffect() {
    }

    @Override
    public void apply(Skill skill, Gladiator owner, Gladiator enemy) {
        // The skill must be an ActiveSkill; the cast fails for any other skill.
        ActiveSkill attack = (ActiveSkill) skill;
        int bonus = owner.getLevel();
        // Damage is kept in the skill's health stat, so a level-5 owner turns 12 into 17.
        attack.getStats().setHealth(attack.getStats().getHealth() + bonus);
        message = "Heirloom: " + bonus + " extra damage.";
    }

    @Override
    public String describe(Gladiator owner) {
        return "Increase damage by " + owner.getLevel() + " (your level).";
    }

    @Override
    public void scale(float multiplier) {

    }
}
