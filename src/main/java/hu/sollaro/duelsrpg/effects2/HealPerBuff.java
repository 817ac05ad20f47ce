/*
 * Heals the owner by a fixed amount for each entry in the owner's getChargedActions list. Nothing
 * is removed, only counted. The reported heal is clipped against getManaStat, using getHealth2
 * read before healing.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealPerBuff extends Effect {

	// amount will be scaled
	public int amount;

	public HealPerBuff(int healing) {
		this.amount = healing;
	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {

		int removals = owner.getChargedActions().size();

		if(removals > 0) {
			// With amount 4 and three entries, heal receives -12.
			int totalHeal = amount*removals;
			int intellect = owner.getHealth2();
			int prevHeal = owner.heal(-1*totalHeal, owner.getTurn());
			int setMax = owner.getStatBonus(GameConfig.Icons.getHealingPower());
			// report only the part that fit under the cap
			if ( -1*prevHeal+intellect > owner.getManaStat()){
				prevHeal =  (owner.getManaStat()-intellect)*-1;
			}
			message = "Healed " + prevHeal*-1 + " = (" + amount + " * " + removals + ") + (" + setMax + " from healing power)" + " for a total of " +removals+ 
					" buff on self.";
		}
		else {
			// With no entries there is no heal call, and the message is cleared so nothing is
			// reported.
			message = "";
		}
	}

	@Override
	public String describe(Gladiator owner) {
		return "" + EffectFormatter.formatHeal(amount,owner) + "for each buff on you.";
	}

	@Override
	public void scale(float factor) {
		amount = (int)(amount * factor);
		
	}

}
