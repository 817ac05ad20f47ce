/*
 * Strips one random active buff from the enemy and, if one was found, adjusts the target's armor
 * by the shield amount. pickRandomBuff gathers the active charged actions, removes a randomly
 * chosen one from its owner and hands it to the inherited addBuff. Nothing changes, and no message
 * is set, when the enemy has no active buff.
 */
package hu.sollaro.duelsrpg.effects2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class ConvertBuffToShield extends Effect {
    public int shieldAmount;

    public ConvertBuffToShield(int shieldAmount) {
        this.shieldAmount = shieldAmount;
    }

    private ActiveBuff pickRandomBuff(Gladiator target){
        List<ActiveBuff> possibleBuffs  = new ArrayList();
        for(ActiveBuff b: target.getChargedActions()) {
            if(b.isActive()){
                possibleBuffs.add(b);
            }
        }

        if(possibleBuffs.size() > 0){
            // The size check above keeps nextInt from getting a bound of zero, which would throw.
            ActiveBuff buffToRemove = possibleBuffs.get(new Random().nextInt(possibleBuffs.size()));
            target.removeBuff(buffToRemove);

            addBuff(buffToRemove);
            return buffToRemove;
        } else {
            return null;
        }
    }


    @Override
    public void apply(Skill skill, Gladiator target, Gladiator enemy){

        ActiveBuff buff = pickRandomBuff(enemy);
        if(buff != null) {
            target.removeArmor(-1 * shieldAmount, target.getHandView());
            if(buff != null) {
                message = "\nConverted " + shieldAmount + " shield.";
            }
        }
    }

    @Override
    public String describe(Gladiator target){
        return "Removes a random buff from enemy and converts it to " + shieldAmount + " shield.";
    }


    @Override
    public void scale(float multiplier){
        // The compound assignment converts the float product back to int, truncating: 7 scaled by
        // 1.5 becomes 10.
        shieldAmount *= multiplier;
    }
}
