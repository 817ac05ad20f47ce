/*
 * Per-kind levels for buffs and debuffs, kept in two insertion-ordered maps that are created on
 * the first add. Levels below 1 are rejected with a RuntimeException, and lookups of absent kinds
 * give 0.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class EffectLevels implements Serializable {

	protected LinkedHashMap<Debuff, Integer> debuffLevels;

	protected LinkedHashMap<Buff, Integer> buffLevels;

	public EffectLevels() {
	}

	/**
	 * Returns the live map, or null if no buff level has been added yet.
	 */
	public HashMap<Buff, Integer> getBuffLevels() {
		return buffLevels;
	}

	public HashMap<Debuff, Integer> getDebuffLevels() {
		return debuffLevels;
	}

	public void addDebuffLevel(Debuff e, int value){
		if(value < 1) throw new RuntimeException("Az 1 nél kisebb debuff növelés értelmetlen.");
		if(debuffLevels == null) debuffLevels = new LinkedHashMap<>();
		// put replaces any earlier level for the same Debuff, so adding 2 and then 3 leaves 3, not
		// 5.
		debuffLevels.put(e, value);
	}

	public void addBuffLevel(Buff e, int value){
		if(value < 1) throw new RuntimeException("Az 1 nél kisebb buff növelés értelmetlen.");
		if(buffLevels == null) buffLevels = new LinkedHashMap<>();
		buffLevels.put(e, value);
	}

	/**
	 * Debuff kinds given as buff levels are stored with the debuff levels.
	 */
	public void addBuffLevel(Debuff e, int value){
		addDebuffLevel(e, value);
	}

	public int getBuffLevel(Buff e){
		// Checks for null before unboxing, so a missing map or key returns 0 instead of throwing.
		if(buffLevels != null && buffLevels.get(e) != null) {
			return buffLevels.get(e);
		}else return 0;
	}

	public int getDebuffLevel(Debuff e){
		if(debuffLevels != null && debuffLevels.get(e) != null){
			return debuffLevels.get(e);
		}else return 0;
	}
}
