/*
 * Heals the owner, then removes up to count randomly chosen active effects of one Debuff kind from
 * the owner. The heal happens and its message is built before any removal. The removals therefore
 * neither change the heal nor appear in the message. removeRandomBuff gathers the matching entries
 * from getEffects2, drops one at random through removeEffect and hands it to addBuff.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HealRemoveBuffs extends Effect {

	// amount will be scaled
	public int healAmount;
	int count;
	Debuff buffType;

	public HealRemoveBuffs(int healing, int count, Debuff buffType) {
		this.healAmount = healing;
		this.count = count;
		this.buffType = buffType;
	}

	private ActiveDebuff removeRandomBuff(Gladiator owner) {
		// Matches are collected fresh on each call, so an effect removed earlier in the loop is no
		// longer a candidate.
		List<ActiveDebuff> buffs = new ArrayList<ActiveDebuff>();
		for (ActiveDebuff effect : owner.getEffects2()) {
			if(effect.getDebuff().equals(buffType)){
				buffs.add(effect);
			}
		}

		if(buffs.size() > 0){

			// A new Random is created on every call, and the pick is uniform over the current
			// matches.
			ActiveDebuff returnEffect = buffs.get(new Random().nextInt(buffs.size()));
			owner.removeEffect(returnEffect);
			addBuff(returnEffect);
			return returnEffect;
		}
		// Null means no effect of this kind remained; apply ignores the result.
		return null;
	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {

		Boolean overHeal = false;

		int intellect = owner.getHealth2();

		int prevHeal = owner.heal(-1*healAmount, owner.getTurn());
		// owner.heal has added this already; here it is only shown.
		int setMax = owner.getStatBonus(GameConfig.Icons.getHealingPower());
		// report only the part that fit under the cap
		if ( -1*prevHeal+intellect > owner.getManaStat()){
			overHeal  = true;
			prevHeal =  (owner.getManaStat()-intellect)*-1;
		}

		message = "Healed " + prevHeal*-1 + " = (" + healAmount + ") + (" + setMax + " from healing power)" + (overHeal?" (Over heal)":"");

		// When fewer than count matches exist, the extra iterations find nothing and do nothing.
		for(int q=0;q<count;q++){
			removeRandomBuff(owner);
		}

	}

	@Override
	public String describe(Gladiator owner) {

		String healing = EffectFormatter.formatHeal(healAmount, owner);
		// A count of 1 keeps the name singular; any other count, including 0, adds "s".
		String removeBuffs = "Removes " + count + " " + buffType.getName() + (count==1?"":"s");
		return healing + "\n" + removeBuffs;
	}

	@Override
	public void scale(float factor) {
		healAmount = (int)(healAmount * factor);	
	}


}
