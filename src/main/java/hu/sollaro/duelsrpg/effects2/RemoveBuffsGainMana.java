/*
 * Removes up to count random active effects of one Debuff kind from the owner, then grants mana
 * for each one. removeRandomBuff picks uniformly among the current matches in getEffects2, removes
 * the pick and passes it to addBuff. apply then reads the removal total back through takeBuffs()
 * rather than counting the loop itself. The message is appended to, not replaced, so any earlier
 * text is kept.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.Debuff;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveBuffsGainMana extends Effect {

	// amount will be scaled
	Debuff buffType;
	int extraMana;
	int count;
	
	public RemoveBuffsGainMana(int count, int manaAmount, Debuff buffType) {
		this.count = count;
		this.buffType = buffType;
		extraMana = manaAmount;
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

		for(int i=0;i<count;i++){
			// Each call rescans the owner's effects, so the loop stops removing once no match is
			// left.
			removeRandomBuff(owner);
		}
		
		int removals = takeBuffs().size();
		
		if(removals> 0) {
			// gainMana takes a negated amount: extraMana 3 with 2 removals passes -6, and the
			// message shows 6.
			int mana  = extraMana*removals*-1;
			owner.gainMana(mana,owner.getHandView());
			
			message += "\nGained " + mana*-1 + " extra Mana for " +removals+ 
					" " +buffType.getName()+ " removals.";
		} else {
			// Even with no removals, a line is appended so the outcome stays visible.
			message += "\nGained 0 extra Mana for 0 removals.";
		}
	}

	@Override
	public String describe(Gladiator owner) {

		return "Removes " + count + " " + buffType.getName() + " from you and gives " + extraMana + " extra Mana for each removal.";
	}

	@Override
	public void scale(float factor) {
		// Only the per-removal mana is scaled; count is left unchanged.
		extraMana = (int)(extraMana * factor);	
	}


}
