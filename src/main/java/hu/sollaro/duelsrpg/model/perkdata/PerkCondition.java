/*
 * Holds only a Skill. matches ignores the creature and always returns true, so this condition
 * never filters anything out.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

public class PerkCondition implements Serializable {

	Skill perk;

	public PerkCondition(Skill perk) {
		this.perk = perk;
	}

	public Skill getPerk() {
		return perk;
	}

	public Skill getSkill() {
		return perk;
	}

	public boolean matches(Gladiator creature) {
		return true;
	}
}
