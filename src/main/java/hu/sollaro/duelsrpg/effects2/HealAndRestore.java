/*
 * Heals the owner and restores mana in one step, then builds a message from the amounts actually
 * applied. Both changeMana and heal take negated amounts, and their results are negated back for
 * display. Each result is clipped against getManaStat before it is reported. scale changes only
 * the heal, so manaAmount stays fixed.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.core.GameConfig;
import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.util.EffectFormatter;

public class HealAndRestore extends Effect {
	public int healAmount;
	public int manaAmount;
	
	public HealAndRestore(int heal, int mana ) {
		healAmount = heal;
		manaAmount = mana;
	}

	@Override
	public void apply(Skill skill, Gladiator owner, Gladiator enemy) {
		
		int stamina = owner.getStamina();
		
		// The result is kept negative until the message negates it again; the clip below uses the
		// stamina read before the change.
		int prevMana = owner.changeMana(-1*manaAmount, owner.getTurn());
		// report only the part that fit under the cap
		if(-1*prevMana+stamina>owner.getManaStat()) {
			prevMana = (owner.getManaStat()-stamina)*-1;
		}
		
		Boolean healthOverHeal = false;
		int intellect = owner.getHealth2();		
		
		int prevHeal = owner.heal(-1*healAmount, owner.getTurn());
		// owner.heal has added this already; here it is only shown in the message.
		int setMax = owner.getStatBonus(GameConfig.Icons.getHealingPower());
		// Example: getHealth2 was 40, the cap is 50 and heal returned -20. Then 20+40 exceeds 50,
		// so prevHeal becomes -10, 10 is reported and the over-heal tag is added.
		if ( -1*prevHeal+intellect > owner.getManaStat()){
			healthOverHeal = true;
			prevHeal =  (owner.getManaStat()-intellect)*-1;
		}
		message = "Healed " + prevHeal*-1 + " = (" + healAmount + ") + (" + setMax + " from healing power)" + (healthOverHeal?" (Over heal)":"") +
				" Restored (" + prevMana*-1 + ") mana." ;
	}

	@Override
	public String describe(Gladiator owner) {
		return  EffectFormatter.formatHeal(healAmount, owner) + " " + EffectFormatter.formatMana(manaAmount, owner);
	}

	@Override
	public void scale(float factor) {
		// Only the heal is scaled; manaAmount keeps its constructed value.
		healAmount = (int)(healAmount * factor);
		
	}

}
