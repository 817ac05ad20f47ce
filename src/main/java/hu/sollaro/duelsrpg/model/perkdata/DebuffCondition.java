/*
 * Ties a Skill to a level. matches asks the character whether hasDebuffAtLevel holds for that
 * level.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

public class DebuffCondition implements Serializable {

	int level;

	Skill perk;

	public DebuffCondition(Skill perk, int level) {
		this.level = level;
		this.perk = perk;
	}

	public boolean matches(Gladiator character) {
		return character.hasDebuffAtLevel(level);
	}

	public Skill getPerk() {
		return perk;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The health percent the character has to be below.
	 */
	public int getThreshold() {
		// Returns the same value as getLevel.
		return level;
	}

	public Skill getSkill() {
		return perk;
	}
}
