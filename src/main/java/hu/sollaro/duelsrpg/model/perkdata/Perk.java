/*
 * A perk held as a Hero with its own stats. A stack count, capped by maxStacks, multiplies its
 * stat, buff and debuff bonuses and its total value. Optional buff, debuff, perk, chain and class
 * conditions are stored for callers to check. levelEffects maps a stack count to a trigger Unit
 * and an upgrade Effect; createLevelUpgrade and findUpgrade return a deep copy of that upgrade
 * scaled to the enemy level, or null. Both constructors end with initialize, so a new perk has 0
 * stacks, is untriggered and has its stats reset.
 */
package hu.sollaro.duelsrpg.model.perkdata;

import hu.sollaro.duelsrpg.cult.R;
import hu.sollaro.duelsrpg.model.entity.Hero;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.model.perk.Unit;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.util.DeepCopyUtil;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Perk extends Hero implements Serializable {
	/**
	 * Buff and debuff levels set by addEffect(EffectLevels). getBuffBonus and getDebuffBonus
	 * multiply them by stacks, and both return 0 while this is null.
	 */
	private EffectLevels bonuses;

	boolean blank = false, hidden = false, triggered;

	private boolean locked;

	boolean unlearnable = true;

	/**
	 * maxStacks defaults to 5 and caps setStacks. stacks starts at 0 through initialize.
	 */
	int maxStacks = 5, stacks, valuePerStack;

	String description2;

	String perkId;

	BuffCondition buffCondition;

	DebuffCondition debuffCondition;

	PerkCondition perkCondition;

	ChainCondition chainCondition;

	ClassCondition classCondition;

	/**
	 * Keyed by stack count. Each value pairs a trigger Unit with an upgrade Effect that serves as
	 * a template and is deep-copied before scaling.
	 */
	HashMap<Integer, LevelEffectPair> levelEffects = new HashMap<>();

	public ChainCondition getChainCondition() {
		return chainCondition;
	}

	public PerkCondition getPerkCondition() {
		return perkCondition;
	}

	public ClassCondition getClassCondition() {
		return classCondition;
	}

	public String getDescription2() {
		return description2;
	}

	public int getTotalValue() {
		// Example: valuePerStack 3 with 4 stacks gives 12.
		return valuePerStack * stacks;
	}

	public int getValuePerStack() {
		return valuePerStack;
	}

	public int getStacks() {
		return stacks;
	}

	public boolean isTriggered() {
		return triggered;
	}

	public boolean isBlank() {
		return blank;
	}

	public boolean isHidden() {
		return hidden;
	}

	public boolean isLocked() {
		return locked;
	}

	public boolean isUnlearnable() {
		return unlearnable;
	}

	public void trigger() {
		triggered = true;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	/**
	 * Blank placeholder: blank is set, and the description is replaced after super receives the
	 * placeholder name.
	 */
	public Perk() {
		super(R.drawable.gui_dummy_example_1, "PERK_BLACK_HOLDER", 1);
		blank = true;
		description = "Blank Perk Spot";

		initialize();
	}

	public int getDebuffBonus(Debuff debuff) {
		if (bonuses != null) {
			// Level times stacks: a debuff level of 2 with 3 stacks gives 6.
			return bonuses.getDebuffLevel(debuff) * stacks;
		} else return 0;
	}

	public Unit getLevelEffect(int levelEffect) {
		// Returns the trigger Unit stored for that stack count, not the upgrade, or null when no
		// pair exists.
		LevelEffectPair p = levelEffects.get(levelEffect);
		if (p != null) {
			return (Unit) p.getEffect();
		} else return null;
	}

	public void setMaxStacks(int maxStacks) {
		this.maxStacks = maxStacks;
	}

	public void setStacks(int stacks) {
		this.stacks = stacks;

		// Only the upper bound is enforced. With the default maxStacks, 7 stores 5, while negative
		// values are stored as given.
		if (this.stacks > maxStacks) {
			this.stacks = maxStacks;
		}
	}

	@Override
	public String toString() {
		return "Perk{\n" + "name=" + name + "\n" + "id='" + perkId + "\'\n" + "isBlank=" + blank + "\n" + "isUnlearnable=" + unlearnable + "\n" + "stack=" + stacks + "}";
	}

	public String getPerkId() {
		return perkId;
	}

	public int getMaxStacks() {
		return maxStacks;
	}

	public EffectLevels getBonuses() {
		return bonuses;
	}

	public BuffCondition getBuffCondition() {
		return buffCondition;
	}

	public DebuffCondition getDebuffCondition() {
		return debuffCondition;
	}

	public int applyBonus(StatType stat, int enemyLevel) {
		// The stat value is first scaled to the enemy level by LevelScaler and then multiplied by
		// stacks, so 0 stacks gives 0.
		return LevelScaler.scaleByLevel(super.getStatValue(stat), enemyLevel) * stacks;
	}

	public void setUnlearnable(boolean b) {
		unlearnable = b;
	}

	public void setDebuffCondition(DebuffCondition dc) {
		debuffCondition = dc;
	}

	public void addEffect(EffectLevels bonuses) {
		this.bonuses = bonuses;
	}

	/**
	 * Sets the same field as setBuffCondition.
	 */
	public void addStatType(BuffCondition buffCondition) {
		this.buffCondition = buffCondition;
	}

	public void setPerkCondition(PerkCondition pc) {
		perkCondition = pc;
	}

	public int getBuffBonus(Buff buff) {
		if (bonuses != null) {
			return bonuses.getBuffLevel(buff) * stacks;
		} else return 0;
	}

	/**
	 * The third argument becomes perkId and the fourth becomes the description.
	 */
	public Perk(String name, int image, String vegyesIntSzoveg, String leiras) {
		super(image, name, 1);
		description = leiras;

		perkId = vegyesIntSzoveg;

		initialize();
	}

	public void setClassCondition(Class<? extends Skill> classCondition, Skill perk) {
		this.classCondition = new ClassCondition(perk, classCondition);
	}

	public Effect createLevelUpgrade(int enemyLevel, int stacksOnHit) {
		for (Map.Entry<Integer, LevelEffectPair> entry : levelEffects.entrySet()) {
			// Scans the entries comparing each key with the requested stack count, and returns
			// null when none matches.
			if (entry.getKey() == stacksOnHit) {

				LevelEffectPair levelEffectPair = entry.getValue();
				Unit unit = (Unit) levelEffectPair.getEffect();
				// Deep-copying before scaling keeps the stored template at its base values, so
				// each call scales a fresh copy to the given enemy level.
				Effect upgrade = (Effect) DeepCopyUtil.deepCopy((Effect) levelEffectPair.getUpgrade());
				LevelScaler.scaleEffect(upgrade, enemyLevel);

				return upgrade;
			}
		}
		return null;
	}

	public void addLevelEffect(int stacks, Unit unit, Effect upgrade) {
		// One pair per stack count: adding again for the same count replaces the earlier pair.
		levelEffects.put(stacks, new LevelEffectPair(unit, upgrade));
	}

	public Effect findUpgrade(int enemyLevel, final Unit debuff) {

		// Uses the current stack count, not a passed one, and returns a scaled deep copy only when
		// the stored trigger equals the given unit. debuff must not be null, because equals is
		// called on it.
		LevelEffectPair entry = levelEffects.get(getStacks());

		if (entry != null) {
			Unit trigger = (Unit) entry.getEffect();
			Effect upgrade = (Effect) entry.getUpgrade();

			if (debuff.equals(trigger)) {
				upgrade = (Effect) DeepCopyUtil.deepCopy(upgrade);
				LevelScaler.scaleEffect(upgrade, enemyLevel);
				return upgrade;
			}
		}
		return null;
	}

	/**
	 * A non-static inner class, so each pair holds a reference to its enclosing Perk, and
	 * serializing a pair also serializes that Perk.
	 */
	class LevelEffectPair implements Serializable {
		Serializable effect;

		Serializable upgrade;

		LevelEffectPair(Serializable e, Serializable u) {
			effect = e;
			upgrade = u;
		}

		public Serializable getEffect() {
			return effect;
		}

		public Serializable getUpgrade() {
			return upgrade;
		}
	}

	/**
	 * Starts the perk without stacks and untriggered, with all its stats at 0.
	 */
	private void initialize() {
		stacks = 0;
		triggered = false;
		resetStats();
	}

	/**
	 * The scaled upgrade for the given stack count, as createLevelUpgrade.
	 */
	public Effect findUpgrade(int enemyLevel, int stacks) {
		return createLevelUpgrade(enemyLevel, stacks);
	}

	/**
	 * The bonus this perk gives to the buff, as getBuffBonus.
	 */
	public int addEffect(Buff buff) {
		return getBuffBonus(buff);
	}

	public void setBuffCondition(BuffCondition buffCondition) {
		this.buffCondition = buffCondition;
	}

	/**
	 * The stats the perk gives; zero stats are left out.
	 */
	public List<StatValue> getBonusStats() {
		return getNonZeroStats();
	}

	public EffectLevels getEffectLevels() {
		return bonuses;
	}

	public void setChainCondition(ChainCondition chainCondition) {
		this.chainCondition = chainCondition;
	}
}
