/*
 * Ties a Skill to a count. matches asks the character whether hasChainCount holds for that count.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

public class ChainCondition implements Serializable {

	int count;

	Skill perk;

	public ChainCondition(Skill perk, int level) {
		// The constructor's level argument is kept as count, which getCount and getThreshold both
		// return.
		this.count = level;
		this.perk = perk;
	}

	public boolean matches(Gladiator character) {
		return character.hasChainCount(count);
	}

	public int getCount() {
		return count;
	}

	/**
	 * The percent the character's stat has to be below.
	 */
	public int getThreshold() {
		return count;
	}

	public Skill getSkill() {
		return perk;
	}

	public Skill getPerk() {
		return perk;
	}
}
