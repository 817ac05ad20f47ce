/*
 * An applied buff: an Effect whose unit is a Buff kind, carrying hp and mp bonuses that its
 * setters store negated. Each tick pushes a copy of itself onto the target's hand view and changes
 * the target's hp or mp. The block, reflect and double-cast checks compare the unit against
 * BuffTypes entries. A stackable buff merges the bonuses of an equal buff in setTarget.
 */
package hu.sollaro.duelsrpg.model.perk.ally.active;

import hu.sollaro.duelsrpg.buffs.BuffTypes;
import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.effect.Effect;

public class ActiveBuff extends Effect {

	/**
	 * Starts false. When true, setTarget adds an equal buff's hp and mp bonuses to this one.
	 */
	protected boolean stackable2;

	protected int hpBonus;

	protected int mpBonus;

	protected int charges;

	public ActiveBuff(int id, String kicsiLeiras, Buff kep,
	                  int itemExpiry) {
		super(id, kicsiLeiras, 100, itemExpiry, false);
		unit = kep;

	}

	@Override
	protected void onTick() {

		if (hpBonus != 0) {

			// overload is the stored bonus minus whatever setMaximum returns for the configured
			// cap, then clamped to at most 0. Because setHpBonus negates, the copy ends up storing
			// overload itself: with hpBonus -2 and a return of 3, overload is -5, the copy holds
			// -5 and changeHp gets -5.
			int overload = hpBonus - (target).setMaximum(GameConfig.DEFAULT_CONFIG.getMaxHpBonus());
			if (overload > 0) overload = 0;
			// A separate clone goes to the hand view, so setting its bonus leaves this buff's own
			// hpBonus untouched.
			ActiveBuff copy = (ActiveBuff) clone();
			copy.setHpBonus(overload * -1);
			target.getHandView().addHpBuff(copy);

			target.changeHp(overload);
		}
		if (mpBonus != 0) {
			// Same steps as the hp branch, against the mp cap and the hand view's mp list.
			int overload = mpBonus - (target).setMaximum(GameConfig.DEFAULT_CONFIG.getMaxMpBonus());
			if (overload > 0) overload = 0;

			ActiveBuff copy = (ActiveBuff) clone();
			copy.setMpBonus(overload * -1);
			target.getHandView().addMpBuff(copy);

			target.changeMp(overload);
		}

	}

	public Buff getBuff() {
		return (Buff) unit;
	}

	public int getHpBonus() {
		return hpBonus;
	}

	public int getMpBonus() {
		return mpBonus;
	}

	public void setHpBonus(int hpBonus) {
		// Stores the negation: setHpBonus(4) keeps -4, which getHpBonus and getHealthPerTurn then
		// return.
		this.hpBonus = hpBonus * -1;
	}

	public void setMpBonus(int mpBonus) {
		this.mpBonus = mpBonus * -1;
	}

	/*
	 * The per-turn bonuses, stored negated like hpBonus and mpBonus.
	 */
	public int getHealthPerTurn() {
		return hpBonus;
	}

	public int getManaPerTurn() {
		return mpBonus;
	}

	/*
	 * Magic attacks are Creature skills, melee attacks Goblin skills, ranged attacks Wolf skills.
	 */
	public boolean blocksCreature() {
		return BuffTypes.magicBlock.equals(unit);
	}

	public boolean blocksGoblin() {
		return BuffTypes.meleeBlock.equals(unit);
	}

	public boolean blocksWolf() {
		return BuffTypes.rangedBlock.equals(unit);
	}

	public boolean reflectsCreature() {
		return BuffTypes.magicReflect.equals(unit);
	}

	/**
	 * Status buffs are those whose kind can be dispelled.
	 */
	public boolean isStatusEffect() {
		return getBuff().isDispellable();
	}

	/**
	 * How many more times the buff can be used up (see ChargedSkill).
	 */
	public int getCharges() {
		return charges;
	}

	public void setCharges(int charges) {
		this.charges = charges;
	}

	@Override
	public String toString() {
		return "Buff: " + super.toString();
	}

	@Override
	public boolean setTarget(Effect effect) {
		boolean newTarget = super.setTarget(effect);

		// Merging needs stackable2 and an equal effect, and the cast assumes an equal effect is an
		// ActiveBuff. After a merge the result is true whatever super returned.
		if (stackable2 && this.equals(effect)) {
			ActiveBuff activeBuff = (ActiveBuff) effect;

			this.hpBonus += activeBuff.hpBonus;
			this.mpBonus += activeBuff.mpBonus;

			newTarget = true;
		}

		return newTarget;
	}
}
