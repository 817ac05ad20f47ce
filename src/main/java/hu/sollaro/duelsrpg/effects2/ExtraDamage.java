/*
 * Deals a fixed amount of damage of one stat type to the enemy, optionally raised by the owner's
 * stat bonus of that type. apply computes the total, clamps it at zero and calls takeDamage only
 * for a positive total. It always sets the message, even when nothing was dealt.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.model.entity.StatType;
import hu.sollaro.duelsrpg.model.entity.StatValue;
import hu.sollaro.duelsrpg.gladiator.Gladiator;

public class ExtraDamage extends Effect {

	// amount will be scaled
	public int damage;
	StatType damageType;
	boolean scalesWithPower;
	
	public ExtraDamage(int damage, StatType type, boolean scales) {
		this.damage = damage;
		this.damageType = type;
		scalesWithPower = scales;
	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {
		int totalDamage = damage;
		
		if(scalesWithPower) {
			// With scaling, damage 5 and a bonus of 3 deal 8; a bonus of -7 gives -2, which the
			// next check turns into 0.
			totalDamage = owner.getStatBonus(damageType) + this.damage;
		}
		
		if(totalDamage < 0) {
			totalDamage = 0;
		}
		
		// A zero total skips takeDamage entirely, but the message below still reports 0 damage.
		if(totalDamage > 0){
			enemy.takeDamage(new StatValue(damageType, totalDamage), owner.getTurn());
		}
		message = "Extra damage: " + enemy.getName() + " suffered " + totalDamage + " " + damageType.getName() +" damage. (Ignores armor)";
	}
	

	@Override
	public String describe(Gladiator owner) {
		
		if(scalesWithPower) {
			int dmg = owner.getStatBonus(damageType);
			return "Inflicts " + (damage + dmg) +
					" = (" + damage +")+(" + dmg + ") " + damageType.getName() + " to target enemy. (Ignores damage immunity and armor)";
		}
			return "Inflicts " + damage + " " + damageType.getName() + " to target enemy. (Ignores damage immunity and armor)";
	}

	@Override
	public void scale(float factor) {
		// The cast truncates toward zero: 7 scaled by 1.5 becomes 10, not 11.
		damage = (int)(damage * factor);
	}
}
