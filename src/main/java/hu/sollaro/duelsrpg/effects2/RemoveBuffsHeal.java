/*
 * Removes up to count random active effects of one Debuff kind from the owner and heals a fixed
 * amount for each one actually removed. removeRandomBuff picks uniformly among the current matches
 * in getEffects2, removes the pick through removeEffect and passes it to addBuff. apply adds up
 * the successful removals and makes a single heal call. It then clips the reported amount against
 * getManaStat, using getHealth2 read before the heal.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import hu.sollaro.duelsrpg.util.EffectFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveBuffsHeal extends Effect {

	int count;
	// amount will be scaled
	int amount;
	Debuff buffType;

	public RemoveBuffsHeal(int count, int healingPerEffect, Debuff buffType) {
		this.count = count;
		this.amount = healingPerEffect;
		this.buffType = buffType;
	}

	private ActiveDebuff removeRandomBuff(Gladiator owner) {
		List<ActiveDebuff> buffs = new ArrayList<ActiveDebuff>();
		for (ActiveDebuff effect : owner.getEffects2()) {
			if(effect.getDebuff().equals(buffType)){
				buffs.add(effect);
			}
		}

		if(buffs.size() > 0){

			ActiveDebuff returnEffect = buffs.get(new Random().nextInt(buffs.size()));
			owner.removeEffect(returnEffect);
			addBuff(returnEffect);
			return returnEffect;
		}
		return null;
	}
	
	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {

		int healing = 0;
		int removals = 0;
		// The heal grows only on non-null removals: count 3 with 2 matches and amount 5 gives 10.
		for(int i=0;i<count;i++){

			ActiveDebuff effect = removeRandomBuff(owner);
			if(effect!=null){
				removals++;
				healing += amount;
			}
		}

		if(removals > 0) {
			// This value must be read before heal runs, because the clip below measures from it.
			int intellect = owner.getHealth2();
			int prevHeal = owner.heal(-1*healing, owner.getTurn());
			// report only the part that fit under the cap
			if ( -1*prevHeal+intellect > owner.getManaStat()){
				prevHeal =  (owner.getManaStat()-intellect)*-1;
			}

			// Appended to any earlier message; the single heal covers all removals together.
			message += "\nHealed (" + prevHeal*-1 + ") for a total of " +removals+ 
					" " +buffType.getName()+ " on " + owner.getName() + ".";
		}
		else {
			// Unlike the success branch, this replaces the whole message instead of appending.
			message="";
		}
	}

	@Override
	public String describe(Gladiator owner) {
		return "Removes " + count + " " + buffType.getName() + " from you and " + EffectFormatter.formatHeal(amount, owner) + "for each removed " +buffType.getName()+ ".";
	}

	@Override
	public void scale(float factor) {
		amount = (int)(amount * factor);
	}

}
