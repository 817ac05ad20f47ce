/*
 * Debuff kind that passes image id, description and base proc chance to Unit; ActiveDebuff wraps
 * one.
 */
package hu.sollaro.duelsrpg.model.perk.enemy;

import hu.sollaro.duelsrpg.model.perk.Unit;

import java.io.Serializable;

public class Debuff extends Unit implements Serializable {

	public Debuff(int imageId, String description, int baseProcChance) {
		super(imageId, description, baseProcChance);
	}
}
