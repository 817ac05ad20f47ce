/*
 * Models a skill whose power is one StatValue: an amount, read as damage, and a stat type, which
 * also picks the icon when the skill is built. drain and heal change that amount by a value taken
 * from the gladiator for the current type. They get that value from StatChooser callbacks, and
 * choose dispatches among them by the type; drain also records what it removed in extraCost. Each
 * int write to the amount (boostDamage, drain, heal) goes through setHealth2, which floors it at
 * zero. The boolean flags are only stored and returned here, and on-hit effects are handed to
 * Skill.getDebuffValue.
 */
package hu.sollaro.duelsrpg.model.action.move;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.chooser.StatChooser;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;

public abstract class ActiveSkill extends AbstractSkill
{
	/**
	 * None of these flags is read elsewhere in this class; each only has a getter and a setter
	 * here.
	 */
	boolean usable;
	Effect effect;
	boolean hidden;
	boolean disabled;
	boolean exhausted;
	boolean primed;
	private boolean locked;
	private boolean silenced;
	/**
	 * Written by drain (or its setter) as the part of the amount drain actually removed, which
	 * after the zero floor can be less than the reduction.
	 */
	protected int extraCost;
	boolean passive;
	boolean critical;
	boolean lastUsed;
	boolean buffed;
	/**
	 * One object holds both amount and type: getEquipment, getDamageType and getStatType return
	 * its type, getHealth3 and getBaseDamage its amount.
	 */
	protected StatValue stats;
	boolean equipped;
	Gladiator attacker;
	Gladiator victim;

	public ActiveSkill(int id, String name, int amount, StatType type)
	{
		super(id, name);
		this.stats = new StatValue(type, amount);
		// The icon is chosen once from the initial type; setEquipment later changes the type
		// without touching the icon.
		this.setIcon(GameConfig.DEFAULT_CONFIG.iconFor(type));
	}

	public boolean isPrimed()
	{
		return primed;
	}

	public boolean isDisabled()
	{
		return disabled;
	}

	public boolean isSilenced()
	{
		return silenced;
	}

	public boolean isCritical()
	{
		return critical;
	}

	public boolean isExhausted()
	{
		return exhausted;
	}

	public boolean isBuffed()
	{
		return buffed;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public void setEquipment(StatType equipment)
	{
		// Only the type changes, so later drain and heal calls pick their values by the new type.
		this.stats.setType(equipment);
	}

	@Override
	public Object clone()
	{
		ActiveSkill ce = (ActiveSkill) super.clone();
		// Giving the copy its own cloned StatValue keeps drain or heal on the copy from changing
		// the original's amount through a shared object.
		ce.setStats((StatValue) ce.getStats().clone());
		return ce;
	}

	/**
	 * Lowers the amount by the gladiator's reduction for the skill's stat type
	 * and keeps the lost part as extra cost.
	 */
	public ActiveSkill drain(final Gladiator h)
	{
		// Maps the skill's stat type to the reduction: the first type gives 0, several types pass
		// a configured value through h.setMaximum, and the rest return null.
		StatChooser v = new StatChooser()
		{
			@Override
			public Object firstType()
			{
				return 0;
			}

			@Override
			public Object secondType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.secondTypeBonus());
			}

			@Override
			public Object seventeenthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.seventeenthTypeReduction());
			}

			@Override
			public Integer fourthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.fourthTypeReduction());
			}

			@Override
			public Integer sixthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.sixthTypeReduction());
			}

			@Override
			public Integer ninthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.ninthTypeReduction());
			}

			@Override
			public Integer twelfthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.twelfthTypeReduction());
			}

			@Override
			public Integer fourteenthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.fourteenthTypeReduction());
			}

			@Override
			public Object thirdType()
			{
				return null;
			}

			@Override
			public Object fifthType()
			{
				return null;
			}

			@Override
			public Object seventhType()
			{
				return null;
			}

			@Override
			public Object eighthType()
			{
				return null;
			}

			@Override
			public Object tenthType()
			{
				return null;
			}

			@Override
			public Object eleventhType()
			{
				return null;
			}

			@Override
			public Object thirteenthType()
			{
				return null;
			}

			@Override
			public Object fifteenthType()
			{
				return null;
			}

			@Override
			public Object sixteenthType()
			{
				return null;
			}
		};
		// choose calls the callback that matches the skill's current type, and the result is
		// unboxed as the reduction.
		Integer drain = (Integer) v.choose(getEquipment());

		// Example: amount 10 with reduction 3 gives amount 7 and extraCost 3; amount 5 with
		// reduction 8 floors to 0, so extraCost is 5, not 8. Returning this lets calls chain.
		int oldH = getHealth3();
		setHealth2(oldH - drain);
		setExtraCost(oldH - getHealth3());
		return this;
	}

	/**
	 * Adds the gladiator's bonus for the skill's stat type to the amount.
	 */
	public void heal(final Gladiator h)
	{
		// Without a gladiator the amount is left unchanged.
		if (h == null)
		{
			return;
		}
		// Bonus for non-primary skills, taken through h.setMaximum with the type's configured
		// bonus.
		StatChooser regular = new StatChooser()
		{
			@Override
			public Object firstType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.firstTypeBonus());
			}

			@Override
			public Object secondType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.secondTypeBonus());
			}

			@Override
			public Object fourthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.fourthTypeBonus());
			}

			@Override
			public Object sixthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.sixthTypeBonus());
			}

			@Override
			public Object ninthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.ninthTypeBonus());
			}

			@Override
			public Object twelfthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.twelfthTypeBonus());
			}

			@Override
			public Object fourteenthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.fourteenthTypeBonus());
			}

			@Override
			public Object seventeenthType()
			{
				return h.setMaximum(GameConfig.DEFAULT_CONFIG.seventeenthTypeBonus());
			}

			@Override
			public Object thirdType()
			{
				return null;
			}

			@Override
			public Object fifthType()
			{
				return null;
			}

			@Override
			public Object seventhType()
			{
				return null;
			}

			@Override
			public Object eighthType()
			{
				return null;
			}

			@Override
			public Object tenthType()
			{
				return null;
			}

			@Override
			public Object eleventhType()
			{
				return null;
			}

			@Override
			public Object thirteenthType()
			{
				return null;
			}

			@Override
			public Object fifteenthType()
			{
				return null;
			}

			@Override
			public Object sixteenthType()
			{
				return null;
			}
		};
		// Bonus for the primary skill, taken through h.hasMoveOfClass with the same configured
		// bonus per type.
		StatChooser primary = new StatChooser()
		{

			@Override
			public Object firstType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.firstTypeBonus());
			}

			@Override
			public Object secondType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.secondTypeBonus());
			}

			@Override
			public Object fourthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.fourthTypeBonus());
			}

			@Override
			public Object sixthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.sixthTypeBonus());
			}

			@Override
			public Object ninthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.ninthTypeBonus());
			}

			@Override
			public Object twelfthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.twelfthTypeBonus());
			}

			@Override
			public Object fourteenthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.fourteenthTypeBonus());
			}

			@Override
			public Object seventeenthType()
			{
				return h.hasMoveOfClass(GameConfig.DEFAULT_CONFIG.seventeenthTypeBonus());
			}

			@Override
			public Object thirdType()
			{
				return null;
			}

			@Override
			public Object fifthType()
			{
				return null;
			}

			@Override
			public Object seventhType()
			{
				return null;
			}

			@Override
			public Object eighthType()
			{
				return null;
			}

			@Override
			public Object tenthType()
			{
				return null;
			}

			@Override
			public Object eleventhType()
			{
				return null;
			}

			@Override
			public Object thirteenthType()
			{
				return null;
			}

			@Override
			public Object fifteenthType()
			{
				return null;
			}

			@Override
			public Object sixteenthType()
			{
				return null;
			}
		};
		int amount = 0;
		// The skill's own primary flag, not the gladiator, decides which chooser is used; either
		// result is cast to Integer.
		if (this.isPrimary())
		{
			amount = (Integer) primary.choose(this.getEquipment());
		} else
		{
			amount = (Integer) regular.choose(this.getEquipment());
		}
		// Example: amount 6 with bonus 4 gives 10; a bonus of -9 would give 0 through the floor.
		// Unlike drain, extraCost is not touched.
		setHealth2(getStats().getAmount() + amount);
	}

	@Override
	public boolean isFlagged()
	{
		return flagged;
	}

	public void setPassive(boolean passive)
	{
		this.passive = passive;
	}

	public void setLocked(boolean locked)
	{
		this.locked = locked;
	}

	public void setFlagged(boolean flagged)
	{
		this.flagged = flagged;
	}

	public void setUsable(boolean usable)
	{
		this.usable = usable;
	}

	public void setLastUsed(boolean lastUsed)
	{
		this.lastUsed = lastUsed;
	}

	public void setDisabled(boolean disabled)
	{
		this.disabled = disabled;
	}

	public void setPrimed(boolean primed)
	{
		this.primed = primed;
	}

	public void setSilenced(boolean silenced)
	{
		this.silenced = silenced;
	}

	public void setCritical(boolean critical)
	{
		this.critical = critical;
	}

	public void setExtraCost(int extraCost)
	{
		this.extraCost = extraCost;
	}

	public void setHealth2(int health)
	{
		// Negative values become 0, so -4 is stored as 0; this is the only int write path to the
		// amount in this class.
		stats.setAmount((health < 0) ? 0 : health);
	}

	public Effect getEffect()
	{
		return effect;
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public int getExtraCost()
	{
		return extraCost;
	}

	public int getHealth3()
	{
		return stats.getAmount();
	}

	@Override
	public String toString()
	{
		// The text is the DescriptionText description, then " - ", then the name.
		return DescriptionText.describeSkill(this) + " - "
				+ name;
	}

	public StatType getEquipment()
	{
		return stats.getType();
	}

	public StatValue getStats()
	{
		return stats;
	}

	public boolean isPassive()
	{
		return passive;
	}

	public boolean isLocked()
	{
		return locked;
	}

	public boolean isUsable()
	{
		return usable;
	}

	public boolean isLastUsed()
	{
		return lastUsed;
	}

	public void setStats(StatValue stats)
	{
		// Replaces the StatValue object without the zero floor that setHealth2 applies.
		this.stats = stats;
	}

	public void setExhausted(boolean exhausted)
	{
		this.exhausted = exhausted;
	}

	public void setBuffed(boolean buffed)
	{
		this.buffed = buffed;
	}

	public void setEffect(Effect effect)
	{
		// Overrides Skill.setEffect: the effect is kept unscaled in this class's own field and
		// getEffect returns it, while the on-hit methods still store into Skill's preparation
		// through getDebuffValue.
		this.effect = effect;
	}

	/*
	 * The amount of the stat value is the skill's damage, its type the damage type.
	 */
	public int getBaseDamage()
	{
		return getHealth3();
	}

	public StatValue getDamage()
	{
		// Returns the same object as getStats, so changing it changes this skill's amount and
		// type.
		return stats;
	}

	public StatType getDamageType()
	{
		return getEquipment();
	}

	public StatType getStatType()
	{
		return getEquipment();
	}

	public boolean hasNoDamage()
	{
		// True once a drain or a negative boost has floored the amount to 0.
		return getHealth3() == 0;
	}

	/**
	 * Adds to the amount; like setHealth2 the result is floored at zero.
	 */
	public void boostDamage(int amount)
	{
		// Example: amount 3 boosted by -5 stays at 0.
		setHealth2(getHealth3() + amount);
	}

	/*
	 * An on-hit effect is the applied effect (see Skill.getDebuffValue).
	 */
	public void addOnHitEffect(Effect effect)
	{
		// This and setOnHitEffect both go through getDebuffValue, which replaces the stored
		// effect, so a second call overwrites the first rather than adding to it; an effect that
		// poisons the unit also disables the skill.
		getDebuffValue(effect);
	}

	public void setOnHitEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	public boolean isEquipped()
	{
		return equipped;
	}

	public void setEquipped(boolean equipped)
	{
		this.equipped = equipped;
	}

	/*
	 * The gladiator who cast this skill and the one it lands on, for skills that act on their own
	 * (a debuff's damage over time, a trap's effect).
	 */
	public Gladiator getAttacker()
	{
		return attacker;
	}

	public void setAttacker(Gladiator attacker)
	{
		// Only stored; nothing in this class reads attacker or victim.
		this.attacker = attacker;
	}

	public Gladiator getVictim()
	{
		return victim;
	}

	public void setTarget(Gladiator victim)
	{
		// Overloads Skill.setTarget(Perk) by argument type: a Gladiator sets victim and leaves the
		// Perk target untouched.
		this.victim = victim;
	}
}
