/*
 * Removes up to count random active effects of one Debuff kind from the owner and grants a shield
 * for each one removed. removeRandomBuff picks uniformly among the current matches in getEffects2,
 * removes the pick and passes it to addBuff. apply then makes one shield call for the total. It
 * clips the reported amount against getExperienceLevel, measured from getMana2 read beforehand.
 * Both outcomes append to the message.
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

public class RemoveBuffsShield extends Effect {

	int count;
	// amount will be scaled
	int amount;
	Debuff buffType;

	public RemoveBuffsShield(int count, int healingPerEffect, Debuff buffType) {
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

		int shielding = 0;
		int removals = 0;
		for(int i=0;i<count;i++){

			ActiveDebuff effect = removeRandomBuff(owner);
			if(effect!=null){
				removals++;
				// With count 2 and one match, amount 6 gives a shielding of 6 and a removal count
				// of 1.
				shielding += amount;
			}
		}

		if(removals > 0) {
			// This is read before shield runs, because the clip below needs the pre-shield value.
			int intellect = owner.getMana2();
			int prevHeal = owner.shield(-1*shielding, owner.getTurn());
			// report only the part that fit under the cap
			if ( -1*prevHeal+intellect > owner.getExperienceLevel()){
				prevHeal =  (owner.getExperienceLevel()-intellect)*-1;
			}

			message += "\nShielded (" + prevHeal*-1 + ") for a total of " +removals+ 
					" " +buffType.getName() + " on self.";
		}
		else {
			// Here the no-match case appends an explanatory line instead of clearing the message.
			message += "\nYou have no " + buffType.getName() + " on yourself. Nothing happened.";
		}
	}

	@Override
	public String describe(Gladiator owner) {
		return "Removes " + count + " " + buffType.getName() + " from you and " + EffectFormatter.formatShield(amount,owner) + "for each removed " +buffType.getName()+ ".";
	}

	@Override
	public void scale(float factor) {
		// The cast truncates toward zero, and only the per-removal shield is scaled.
		amount = (int)(amount * factor);
	}

}
