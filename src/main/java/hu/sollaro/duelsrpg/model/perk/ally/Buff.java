/*
 * Buff kind that passes image id, description and base proc chance to Unit. isDoubleCast checks
 * whether it equals the haste entry of BuffTypes.
 */
package hu.sollaro.duelsrpg.model.perk.ally;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.model.perk.Unit;

import java.io.Serializable;

public class Buff extends Unit implements Serializable {

	public Buff(int imageId, String description, int baseProcChance) {
		super(imageId, description, baseProcChance);
	}

	/**
	 * Haste makes the next attack a double cast.
	 */
	public boolean isDoubleCast() {
		return BuffTypes.haste.equals(this);
	}
}
