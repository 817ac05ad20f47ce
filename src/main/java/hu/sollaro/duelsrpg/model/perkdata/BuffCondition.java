/*
 * Links a Skill to a buff or debuff kind and a required flag. matches asks the character whether
 * it currently has that status.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.action.move.Skill;

import java.io.Serializable;

public class BuffCondition implements Serializable {

	Skill perk;

	Unit ability;

	boolean required;

	public BuffCondition(Skill perk, Unit ability, boolean required) {
		this.perk = perk;
		this.ability = ability;
		this.required = required;
	}

	public boolean matches(Gladiator character) {
		// The instanceof test picks the Buff or the Debuff overload of hasStatus. Any Unit that is
		// not a Buff is cast to Debuff, so a Unit of another kind throws ClassCastException.
		return ability instanceof Buff ? character.hasStatus((Buff) ability) : character.hasStatus((Debuff) ability);
	}

	public Skill getPerk() {
		return perk;
	}

	public Unit getAbility() {
		return ability;
	}

	/**
	 * The buff or debuff the character has to be affected by.
	 */
	public Unit getBuff() {
		return ability;
	}

	public Skill getSkill() {
		return perk;
	}

	public boolean isRequired() {
		return required;
	}
}
