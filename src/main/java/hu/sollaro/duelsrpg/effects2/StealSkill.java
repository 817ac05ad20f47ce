/*
 * Moves up to count active buffs of one kind from the enemy to the owner, one per loop pass.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import java.util.ArrayList;
import java.util.List;

/**
 * Steals a buff from enemy
 */
public class StealSkill extends Effect {

	Buff kind;
	int count;
	public StealSkill(int count, Buff kind){
		this.count = count;
		this.kind = kind;
	}

	/**
	 * Only active entries from the enemy's getChargedActions count. Among those, the last one of
	 * the wanted kind is removed from the enemy, passed to addBuff and returned. Null means there
	 * was no match.
	 */
	private ActiveBuff stealSkill(Gladiator enemy) {
		
		ActiveBuff returnEffect = null;
		
		List<ActiveBuff> validEffects2 = new ArrayList<ActiveBuff>();
		for (ActiveBuff e : enemy.getChargedActions()) {
			if(e.isActive()) {
				validEffects2.add(e);
			}
		}
		
		if(validEffects2.size() > 0){
			
			ActiveBuff setEffect = null;
			Boolean smallestFound = false;

			// the last matching buff is taken
			for (ActiveBuff e : validEffects2) {

				if(e.getBuff().equals(kind)){
					setEffect = e;
					smallestFound = true;
				}
			}

			if(smallestFound){
				enemy.removeEffect(setEffect);
				returnEffect = setEffect;
				addBuff(returnEffect);
			}
		}
		return returnEffect;

	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {

		for(int i=0;i<count;i++){
			
			ActiveBuff copyEffect = stealSkill(enemy);
			if(copyEffect!=null){
				// The stolen buff is re-added with the owner as its source.
				owner.addEffectFrom(copyEffect, owner);
				// This is overwritten on each success rather than appended. If nothing is stolen,
				// the message is left as it was.
				message = "\n" + kind.getName() + "(s) stolen.";
			}
		}
	}

	@Override
	public String describe(Gladiator owner) {

		return "Steals " + count + " " + kind.getName() + "(s) from enemy.";
	}

	@Override
	public void scale(float factor) {}

}
