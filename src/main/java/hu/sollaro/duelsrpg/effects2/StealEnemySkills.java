/*
 * Copies the enemy's non-primary moves that are also Creature instances into the owner's skills,
 * then announces the theft. The enemy's move list is only read here, never changed. scale does
 * nothing, because the effect has no amount.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.characters.Creature;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class StealEnemySkills extends Effect {

	public StealEnemySkills() {
	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {

		for (Skill s : enemy.getAllMoves()) {
			Boolean isPrimary = s.isPrimary();
			// Primary moves, and moves that are not Creature instances, are skipped.
			if(!isPrimary && s instanceof Creature){
				owner.addSkill(s);
			}
		}
		message = owner.getName() + " stole " + enemy.getName() + "'s " + GameConfig.Icons.getSkillLabel() + "s!";
	}

	@Override
	public String describe(Gladiator owner) {
		return "Steals the enemy's skills.";
	}

	@Override
	public void scale(float factor) {
		
	}

}
