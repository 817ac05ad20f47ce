package hu.sollaro.duelsrpg.model.action.move;

import hu.sollaro.duelsrpg.text.DescriptionText;
import hu.sollaro.duelsrpg.model.hero.Hero;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.item.Item;
import hu.sollaro.duelsrpg.items.types.QuantifiedItem;
import hu.sollaro.duelsrpg.model.perkdata.Perk;
import hu.sollaro.duelsrpg.passive.Passive;
import hu.sollaro.duelsrpg.preparation.Preparation;
import hu.sollaro.duelsrpg.trap.Trap;
import hu.sollaro.duelsrpg.util.LevelScaler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * An item with quantity 1 that carries cooldown, cost and effect state. Two skills are equal when
 * their names are equal.
 */
public class Skill extends Item implements Serializable
{
	boolean used = false;
	List<String> aliases = new ArrayList<>();
	protected boolean shielded;
	Perk target;
	Effect curse;
	protected boolean interruptible;
	boolean cooling;
	protected Effect preparation;
	protected hu.sollaro.duelsrpg.model.action.effect.base.Effect upgrade;
	protected int cooldown;
	protected int cooldownLeft;
	protected int poolCost;
	int rank;
	boolean flagged;
	Passive icon;
	boolean ready;
	int rounds;
	protected boolean primary;
	boolean justExpired;
	boolean enabled;
	int usageCount;

	public Skill(int id, String name)
	{
		super(id, name, 1);
		icon = GameConfig.DEFAULT_CONFIG.defaultIcon();
		ready = false;
		primary = false;
		rounds = 1;
		justExpired = false;
		enabled = true;
		usageCount = 0;
		// Every new skill starts with the configured default defense.
		this.setDefense(GameConfig.DEFAULT_CONFIG.defaultDefense());
	}

	public void clearAliases()
	{
		aliases = new ArrayList<String>();
	}

	/**
	 * Reduces cooldown by one and notes whether it has just run out.
	 */
	public void tickCooldown()
	{
		// Cooldown never drops below zero. justExpired is true only on the tick that goes from 1
		// to 0: 2→1 gives false, 1→0 gives true, 0→0 gives false.
		int oldCd = this.cooldownLeft;
		if (cooldownLeft > 0)
		{
			cooldownLeft--;
		}
		if (oldCd == 1 && cooldownLeft == 0)
		{
			justExpired = true;
		} else
		{
			justExpired = false;
		}
	}

	public String describe2()
	{
		StringBuilder msg = new StringBuilder();
		// Relies on equals, so any skill with the unarmed skill's name counts as unarmed.
		if (this.equals(GameConfig.DEFAULT_CONFIG.unarmedSkill()))
		{
			msg.append("First skill slot is unarmed! You should equip a weapon!\n");
		} else
		{
			if (this.isPrimary())
			{
				msg.append(this.getName() + "\n");
			} else
			{
				msg.append(DescriptionText.describeClass(this.getClass()) + "\n");
				msg.append(this.getName() + "\n");
			}
			if (getCooldownLeft() == 0)
				msg.append("Ready to cast.\n");
			else
				msg.append("Ready to cast in " + this.getCooldownLeft()
						+ " turns. \n");

		}
		msg.append("Long press to show detailed skill dialog.\n");
		return msg.toString();
	}

	public String describePrimary()
	{
		StringBuilder msg = new StringBuilder();
		if (this.equals(GameConfig.DEFAULT_CONFIG.unarmedSkill()))
		{
			msg.append("First skill slot is unarmed! You should equip a weapon!\n");
		} else
		{
			if (this.isPrimary())
			{
				msg.append("First skill slot, this is always your currently equipped weapon's attack. It does not have any cooldown, you can always cast this skill.\n");
				msg.append(this.getName() + "\n");
			} else
			{
				msg.append(DescriptionText.describeClass(this.getClass()) + "\n");
				msg.append(this.getName() + "\n");
			}
		}
		return msg.toString();
	}

	public int getCooldown()
	{
		return cooldown;
	}

	public int getCooldownLeft()
	{
		return cooldownLeft;
	}

	public hu.sollaro.duelsrpg.model.action.effect.base.Effect getUpgrade()
	{
		return upgrade;
	}

	public int getRounds()
	{
		return rounds;
	}

	public Effect getPreparation()
	{
		return preparation;
	}

	public Effect getCurse()
	{
		return curse;
	}

	public Perk getTarget()
	{
		return target;
	}

	public int getPoolCost()
	{
		return poolCost;
	}

	@Override
	public int getPrice(Gladiator h)
	{
		// A skill already in a slot costs nothing.
		if (getSlot() != null)
		{
			return 0;
		}
		int price = super.getPrice(h);

		int luckBonus = 0;
		// Luck from every reviewer lowers the price only for Preparation skills. The result is
		// floored at zero, so a price of 50 with luck 20 and 40 gives 0.
		for (Hero a : h.getReviews())
		{
			if (this instanceof Preparation)
			{
				luckBonus += a.getLuck();
			}
		}
		if (luckBonus != 0)
		{
			int price2 = price - luckBonus;
			if (price2 < 0)
			{
				price2 = 0;
			}
			return price2;
		} else
		{
			return price;
		}
	}

	/**
	 * A skill's essence price, as the shop lists and charges it, is the one getPrice computes (the
	 * traits' luck makes preparations cost less essence).
	 */
	@Override
	public int getBuffValue(Gladiator h)
	{
		return getPrice(h);
	}

	public String randomAlias()
	{
		if (aliases.size() != 0)
		{
			// Returns null when there are no aliases. Otherwise each alias is equally likely.
			return aliases.get(new Random().nextInt(aliases.size()));
		} else
		{
			return null;
		}
	}

	/**
	 * curse2 must not be null, because it is read before any null check. A poisoned effect
	 * disables the skill whatever branch follows.
	 */
	public void getDebuffValue(Effect curse2)
	{
		if (curse2.isUnitPoisoned())
		{
			this.setEnabled(false);
		}
		if (this instanceof Preparation)
		{
			// A Preparation accepts only an ActiveBuff and throws for anything else.
			if (curse2 instanceof ActiveBuff)
			{
				preparation = curse2;
				LevelScaler.scaleEffect(preparation, getQuantity());
			} else
			{
				throw new RuntimeException(
						"Preparationnek csak BUFFja lehet, más tipusú Overtrner nem.");
			}
		} else
		{
			// sleep and freeze last one turn longer for these skills
			if (this instanceof Trap)
			{
				// The effect object itself is extended, and one that is both asleep and frozen
				// gets two extra turns. The extension happens before level scaling.
				if (curse2 != null && curse2.isUnitAsleep())
				{
					curse2.setTurnsLeft(curse2.getTurnsLeft() + 1);
				}
				if (curse2 != null && curse2.isUnitFrozen())
				{
					curse2.setTurnsLeft(curse2.getTurnsLeft() + 1);
				}
			}
			preparation = curse2;
			LevelScaler.scaleEffect(preparation, getQuantity());
		}

	}

	public Passive getIcon()
	{
		return icon;
	}

	public void setShielded(boolean shielded)
	{
		this.shielded = shielded;
	}

	@Override
	public int getValue(Gladiator h)
	{
		return 0;
	}

	public int getRank()
	{
		return rank;
	}

	public void setCooling(boolean cooling)
	{
		this.cooling = cooling;
	}

	public int getUsageCount()
	{
		return usageCount;
	}

	public void setInterruptible(boolean interruptible)
	{
		this.interruptible = interruptible;
	}

	public boolean isFlagged()
	{
		return flagged;
	}

	public void addAlias(String string)
	{
		aliases.add(string);
	}

	/**
	 * The flag is stored before the checks, so it stays set even when one of them throws.
	 */
	public void setPrimary(boolean primary)
	{
		this.primary = primary;
		if (this.cooldown > 0 || this.cooldownLeft > 0)
		{
			throw new RuntimeException("Primary skillnek NEM lehet cooldownja.");
		}
		if (this.poolCost > 0)
		{
			throw new RuntimeException("Primary skillnek NEM lehet pool costja");
		}
	}

	public boolean isReady()
	{
		return ready;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isShielded()
	{
		return shielded;
	}

	public boolean isCooling()
	{
		return cooling;
	}

	/**
	 * Primary skills never report an expiry.
	 */
	public boolean isJustExpired()
	{
		if (this.isPrimary())
			return false;
		else
			return justExpired;
	}

	public void addUsage(int i)
	{
		usageCount += i;
	}

	/**
	 * True for any nonzero value, including negative ones set through setCooldownLeft.
	 */
	public boolean hasCooldown()
	{
		if (cooldownLeft == 0)
		{
			return false;
		} else
		{
			return true;
		}
	}

	/**
	 * Setting a cooldown makes the skill ready at once; resetCooldown starts the full wait. On a
	 * primary skill the values are stored before the exception.
	 */
	public void setCooldown(int cooldown)
	{
		this.cooldown = cooldown;
		cooldownLeft = 0;
		if (this.isPrimary())
		{
			throw new RuntimeException("Primary skillnek NEM LEHET COOLDOWNT beállítani.");
		}
	}

	public boolean isEnabled()
	{
		return used;
	}

	public void setPoolCost(int poolCost)
	{
		this.poolCost = poolCost;
	}

	public boolean isInterruptible()
	{
		return interruptible;
	}

	public void setCooldownLeft(int cooldownLeft)
	{
		this.cooldownLeft = cooldownLeft;
	}

	public boolean isPrimary()
	{
		return primary;
	}

	public void setRounds(int i)
	{
		rounds = i;
	}

	public boolean isCooldownReady()
	{
		return enabled;
	}

	public void setRank(int level)
	{
		rank = level;
	}

	public void resetUsage()
	{
		usageCount = 0;
	}

	public void setUsageCount(int usages)
	{
		usageCount = usages;
	}

	/**
	 * Starts a full wait. For example, cooldown 3 gives three ticks before justExpired.
	 */
	public void resetCooldown()
	{
		cooldownLeft = cooldown;
	}

	public void markUsed()
	{
		used = true;
	}

	/**
	 * On a primary skill the curse is stored before the exception is thrown.
	 */
	public void setCurse2(Effect curse)
	{
		this.curse = curse;
		if (this.isPrimary())
		{
			throw new RuntimeException("ILYET NEM LEHET ÁLLÍTANI PRIMARY SKILLNÉL.");
		}
	}

	/**
	 * Links the effect back to this skill and scales it by the level multiplier for this quantity,
	 * replacing any earlier upgrade.
	 */
	public void addEffect(hu.sollaro.duelsrpg.model.action.effect.base.Effect foodRegen)
	{
		upgrade = foodRegen;
		upgrade.setItem(this);
		upgrade.scale(LevelScaler.levelMultiplier(getQuantity()));
	}

	public void setIcon(Passive image)
	{
		icon = image;
	}

	public void setTarget(Perk target)
	{
		this.target = target;
	}

	public void setReady(boolean ready)
	{
		this.ready = ready;
	}

	/*
	 * The catalogs attach effects under many names. The effect a skill applies is kept in
	 * preparation (set through getDebuffValue, which scales it), the effect needed to cast it in
	 * curse, the action effect in upgrade. Effects put on the user besides are kept in selfEffect,
	 * and an effect the cast takes off the user in removedEffect.
	 */
	Effect selfEffect;
	Effect removedEffect;
	QuantifiedItem requiredItem;
	int priority;
	int tolerance;
	int poolIncrease;
	boolean endsTurn = true;
	boolean animated;

	/**
	 * Stores the applied effect as it is and scales it to this skill's level.
	 */
	public void setPreparation(Effect preparation)
	{
		this.preparation = preparation;
		LevelScaler.scaleEffect(this.preparation, getQuantity());
	}

	public Effect getEffect()
	{
		return preparation;
	}

	public void setEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void setAppliedEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addTargetEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addPerk(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addStatusEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addStatus(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addDebuff(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void setPerk(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addTriggeredSkill(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void setCounter(Effect effect)
	{
		getDebuffValue(effect);
	}

	public void addSkill(Effect effect)
	{
		getDebuffValue(effect);
	}

	/**
	 * A timed effect given to addEffect is the applied effect, like getDebuffValue.
	 */
	public void addEffect(Effect effect)
	{
		getDebuffValue(effect);
	}

	/**
	 * The perk that has to be trained for this skill.
	 */
	public void addPerk(Perk perk)
	{
		setTarget(perk);
	}

	public void addEffect(Perk perk)
	{
		setTarget(perk);
	}

	/**
	 * Puts an effect on the user besides the applied one, scaled to this skill's level.
	 */
	public void setStatusEffect(Effect effect)
	{
		selfEffect = effect;
		LevelScaler.scaleEffect(selfEffect, getQuantity());
	}

	public void addSelfEffect(Effect effect)
	{
		setStatusEffect(effect);
	}

	public void addSelfPerk(Effect effect)
	{
		setStatusEffect(effect);
	}

	public void setEquipment(Effect effect)
	{
		setStatusEffect(effect);
	}

	public void setForm(Effect effect)
	{
		setStatusEffect(effect);
	}

	public void setChannelStatus(Effect effect)
	{
		setStatusEffect(effect);
	}

	/**
	 * True while the cooldown is running (see hasCooldown).
	 */
	public boolean isOnCooldown()
	{
		return hasCooldown();
	}

	public void getValue(Effect effect)
	{
		setStatusEffect(effect);
	}

	public Effect getSelfEffect()
	{
		return selfEffect;
	}

	/*
	 * The effect needed to cast this skill is the curse.
	 */
	public void requireEffect(Effect effect)
	{
		setCurse2(effect);
	}

	public void setRequiredEffect(Effect effect)
	{
		setCurse2(effect);
	}

	public void setRelatedEffect(Effect effect)
	{
		setCurse2(effect);
	}

	public Effect getRequirement()
	{
		return curse;
	}

	/**
	 * Casting takes this effect (matched by name) off the user.
	 */
	public void removeEffect(Effect effect)
	{
		removedEffect = effect;
	}

	public Effect getRemovedEffect()
	{
		return removedEffect;
	}

	/*
	 * addAction and addModifier are the catalogs' names for adding the action effect.
	 */
	public void addAction(hu.sollaro.duelsrpg.model.action.effect.base.Effect action)
	{
		addEffect(action);
	}

	public void addModifier(hu.sollaro.duelsrpg.model.action.effect.base.Effect modifier)
	{
		addEffect(modifier);
	}

	/**
	 * The action effect, shown as the skill's special.
	 */
	public hu.sollaro.duelsrpg.model.action.effect.base.Effect getSpecial()
	{
		return upgrade;
	}

	/*
	 * Cost and weight are the catalogs' names for the pool cost.
	 */
	public void setCost(int cost)
	{
		setPoolCost(cost);
	}

	public void setWeight(int weight)
	{
		setPoolCost(weight);
	}

	public int getManaCost()
	{
		return poolCost;
	}

	/**
	 * The level is the quantity, the value effects are scaled by.
	 */
	public void setLevel(int level)
	{
		setQuantity(level);
	}

	/*
	 * Quotes and speech are the aliases a skill is announced with.
	 */
	public void addQuote(String quote)
	{
		addAlias(quote);
	}

	public void setSpeech(String speech)
	{
		clearAliases();
		addAlias(speech);
	}

	/*
	 * The school (type) of a skill is kept as its icon passive.
	 */
	public void addSchool(Passive school)
	{
		setIcon(school);
	}

	public void setSchool(Passive school)
	{
		setIcon(school);
	}

	public void setType(Passive type)
	{
		setIcon(type);
	}

	/*
	 * The sound resource is kept where Item.getSoundId reads it.
	 */
	public void setSound(int sound)
	{
		setSortOrder(sound);
	}

	public void setSoundEffect(int sound)
	{
		setSound(sound);
	}

	public void setSoundId(int sound)
	{
		setSound(sound);
	}

	public void setSoundResId(int sound)
	{
		setSound(sound);
	}

	public void setPoolIncrease(int poolIncrease)
	{
		this.poolIncrease = poolIncrease;
	}

	public int getPriority()
	{
		return priority;
	}

	public void setPriority(int priority)
	{
		this.priority = priority;
	}

	public void setTolerance(int tolerance)
	{
		this.tolerance = tolerance;
	}

	/**
	 * True by default: using the skill ends the turn.
	 */
	public boolean endsTurn()
	{
		return endsTurn;
	}

	public void setEndsTurn(boolean endsTurn)
	{
		this.endsTurn = endsTurn;
	}

	public void setAnimated(boolean animated)
	{
		this.animated = animated;
	}

	/*
	 * An item the user has to carry to cast this skill.
	 */
	public void addRequirement(QuantifiedItem item)
	{
		requiredItem = item;
	}

	public void addItem(QuantifiedItem item)
	{
		addRequirement(item);
	}

	/**
	 * Ready skills get the elite frame.
	 */
	public boolean isElite()
	{
		return ready;
	}

	/**
	 * The default skill (the unarmed attack) is the basic move; a weapon's attack is not.
	 */
	public boolean isBasicMove()
	{
		return equals(GameConfig.DEFAULT_CONFIG.getDefaultSkill());
	}

	/**
	 * Attacks reveal a hidden user; other skills can be used from stealth.
	 */
	public boolean breaksStealth()
	{
		return this instanceof ActiveSkill;
	}

	/**
	 * Name and readiness in one line, e.g. "Fireball, ready" or "Fireball, ready in 2 turns".
	 */
	public String describeShort()
	{
		if (cooldownLeft == 0)
		{
			return getName() + ", ready";
		}
		return getName() + ", ready in " + cooldownLeft + " turns";
	}

	public int getImageRes()
	{
		return getIconResId();
	}

	public int getImage()
	{
		return getIconResId();
	}

	/**
	 * Ready when the cooldown has run out and the skill is enabled.
	 */
	public void refreshState()
	{
		ready = cooldownLeft == 0 && enabled;
	}

	/**
	 * Equality looks only at the name, so skills of different classes with the same name are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof Skill)
		{
			return ((Skill) obj).getName().equals(getName());
		} else
		{
			return false;
		}
	}

}
