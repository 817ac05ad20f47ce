/*
 * Ties a Skill to a Skill class. matches compares that class with the class of an action.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

public class ClassCondition implements Serializable {

	Skill perk;

	Class<? extends Skill> perkClass;

	public ClassCondition(Skill perk, Class<? extends Skill> perkClass) {
		this.perk = perk;
		this.perkClass = perkClass;
	}

	public boolean matches(Gladiator character, Class<? extends Skill> action) {
		// The character is ignored, and equals on Class is an exact match, so a subclass of
		// perkClass does not match.
		return perkClass.equals(action);
	}

	public Class<? extends Skill> getPerkClass() {
		return perkClass;
	}

	public Skill getPerk() {
		return perk;
	}

	/**
	 * The skill class after which the perk's skill is cast.
	 */
	public Class<? extends Skill> getTargetClass() {
		return perkClass;
	}

	/**
	 * The skill the perk casts.
	 */
	public Skill getSkill() {
		return perk;
	}

}
