/*
 * An applied debuff: an Effect whose unit is a Debuff kind and which may own a Regenerator that
 * does its per-turn work. Each tick clones that Regenerator, points it at the attacker and target
 * and adds it to the target's hand view; a blocked debuff does this only on its final turn. When
 * cumulative, setTarget with an equal debuff sums the two Regenerators' health and raises stacks,
 * which getRomanStacks shows as Roman numerals. clone also clones the Regenerator.
 */
package hu.sollaro.duelsrpg.model.perk.enemy.active;

import hu.sollaro.duelsrpg.debuff.DebuffRegistry;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.characters.Regenerator;

abstract public class ActiveDebuff extends Effect {

	/**
	 * Starts at 1. setStacks keeps it at 1 or above, while setTarget can raise it without an upper
	 * limit.
	 */
	protected int stacks = 1;

	boolean expired2 = false;

	protected boolean stackable3;

	/**
	 * Set to 0.25 only by the six-argument constructor, which passes it to its Regenerator; the
	 * four-argument constructor leaves it 0.
	 */
	float chance2;

	protected Regenerator effect;

	public ActiveDebuff(int id, String kicsiLeiras, Debuff kep, int statusEffectDuration,
	                    int statusEffectAmount, StatType se) {
		super(id, kicsiLeiras, 100, statusEffectDuration, false);
		unit = kep;
		stackable3 = false;
		chance2 = 0.25f;

		effect = new Regenerator(id, kicsiLeiras, statusEffectAmount, se, chance2);
	}
	/**
	 * No Regenerator is created here, so effect stays null until addStatType or setEffect supplies
	 * one, and onTick does nothing until then.
	 */
	public ActiveDebuff(int id, String kicsiLeiras, Debuff kep, int statusEffectDuration) {
		super(id, kicsiLeiras, 100, statusEffectDuration, false);
		unit = kep;
		stackable3 = false;
	}

	public void addStatType(Regenerator skill) {
		effect = skill;
	}

	public void setEffect(Regenerator skill) {
		addStatType(skill);
	}

	@Override
	public boolean setTarget(Effect effect) {
		boolean newTarget = super.setTarget(effect);

		// Any equal effect makes the result true. Summing health and raising stacks also needs the
		// cumulative flag and a Regenerator on both sides: with health 3 on each, the sum is 6 and
		// stacks goes from 1 to 2.
		if (this.equals(effect)) {
			if (stackable3) {
				ActiveDebuff activeDebuff = (ActiveDebuff) effect;
				if (this.effect!=null && activeDebuff.effect!=null) {
					this.effect.setHealth2(this.effect.getHealth3() + activeDebuff.effect.getHealth3());
					stacks++;
				}
			}
			newTarget = true;
		}

		return newTarget;
	}

	@Override
	protected void onTick() {

		if (effect != null) {
			// blocked comes from Effect. When it is set, the Regenerator is applied only when one
			// turn is left; otherwise it is applied on every tick.
			if (blocked) {
				if (getTurnsLeft() == 1) {
					// A fresh clone per application keeps the template Regenerator's attacker,
					// target and amount unchanged across ticks.
					Regenerator skill = (Regenerator) effect.clone();
					skill.setAttacker(attacker);
					skill.setTarget(target);
					target.getHandView().addRegenerator(skill);
					target.setMaximum(skill.getAmount());
				}
			} else {
				Regenerator skill = (Regenerator) effect.clone();
				skill.setAttacker(attacker);
				skill.setTarget(target);
				target.getHandView().addRegenerator(skill);
				target.setMaximum(skill.getAmount());
			}
		}
	}

	public void applyTo(StatType statType) {
		if (this.effect !=null) {
			effect.setEquipment(statType);
		}
	}

	@Override
	public Object clone() {
		ActiveDebuff debuff = (ActiveDebuff) super.clone();
		// Replacing the Regenerator with its own clone keeps the copy and the original from
		// sharing one.
		if(debuff.getEffect() != null) debuff.addStatType((Regenerator) debuff.getEffect().clone());
		return debuff;
	}

	public int getStacks() {
		return stacks;
	}

	public String getRomanStacks() {
		// 0 shows as ?0? and 1 to 20 as Roman numerals. Every other value, negatives included,
		// shows as XX+, so 21 gives XX+.
		if (stacks == 0) return "?0?";
		else if (stacks == 1) return "I";
		else if (stacks == 2) return "II";
		else if (stacks == 3) return "III";
		else if (stacks == 4) return "IV";
		else if (stacks == 5) return "V";
		else if (stacks == 6) return "VI";
		else if (stacks == 7) return "VII";
		else if (stacks == 8) return "VIII";
		else if (stacks == 9) return "IX";
		else if (stacks == 10) return "X";
		else if (stacks == 11) return "XI";
		else if (stacks == 12) return "XII";
		else if (stacks == 13) return "XIII";
		else if (stacks == 14) return "XIV";
		else if (stacks == 15) return "XV";
		else if (stacks == 16) return "XVI";
		else if (stacks == 17) return "XVII";
		else if (stacks == 18) return "XVIII";
		else if (stacks == 19) return "XIX";
		else if (stacks == 20) return "XX";
		else return "XX+";
	}

	public Debuff getDebuff() {
		return (Debuff) unit;
	}

	public void setStacks(int stacks) {
		this.stacks = stacks;
		// Clamps low values: setStacks(0) or setStacks(-3) both store 1.
		if (this.stacks < 1) this.stacks = 1;
	}

	public Regenerator getEffect() {
		return effect;
	}

	public float getChance2() {
		return chance2;
	}

	protected void setStackable2(boolean stackable) {
		stackable3=stackable;
	}

	public void refresh(){
		// Passes the debuff itself to setTarget. If equals holds for itself, a cumulative debuff
		// with a Regenerator adds its own health to itself and gains a stack.
		this.setTarget(this);
	}

	public void setExpired2(boolean expired) {
		expired2 = expired;
	}

	public boolean isStackable2(){
		return stackable3;
	}

	public boolean isExpired2() {
		return expired2;
	}

	/**
	 * A cumulative debuff adds the amount of an equal one to its own and gains a stack.
	 */
	protected void setCumulative(boolean cumulative) {
		setStackable2(cumulative);
	}

	/**
	 * The damage type of the Regenerator, when there is one (see applyTo).
	 */
	public void setDamageType(StatType statType) {
		applyTo(statType);
	}

	/**
	 * The Regenerator that deals this debuff's damage, or null.
	 */
	public Regenerator getDamageSkill() {
		return effect;
	}

	/**
	 * A blocked debuff deals its damage only in its last turn (see onTick).
	 */
	public boolean damagesInLastTurn() {
		return blocked;
	}

	public boolean isFinalTurn() {
		return getTurnsLeft() == 1;
	}

	/**
	 * Revealed targets cannot hide.
	 */
	public boolean preventsHiding() {
		return DebuffRegistry.revealed.equals(unit);
	}

	@Override
	public String toString() {
		// turnsLeft and the Regenerator amount are appended. Without a Regenerator the text ends
		// with a comma and a space.
		String text = "Debuff: " + getName() + ", hash: " + this.hashCode() + ", " + turnsLeft + ", ";

		 if(getEffect()!=null) text += getEffect().getAmount();

		return text;
	}
}
