/*
 * Trades one specific buff the target holds for a shield. findBuffToRemove looks through the
 * target's charged actions for entries equal to the configured buff, removes one and passes it to
 * the inherited addBuff. apply grants the shield only when that succeeds; otherwise the message
 * says no shield was gained.
 */
package hu.sollaro.duelsrpg.effects2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class RemoveBuffForShield extends Effect {
    ActiveBuff buffToRemove;
    int shieldAmount;

    public RemoveBuffForShield(ActiveBuff buffToRemove, int shieldAmount) {
        this.buffToRemove = buffToRemove;
        this.shieldAmount = shieldAmount;
    }

    private ActiveBuff findBuffToRemove(Gladiator target){
        List<ActiveBuff> possibleBuffs  = new ArrayList();
        for(ActiveBuff b: target.getChargedActions()) {
            if(b.equals(buffToRemove)){
                possibleBuffs.add(b);
            }
        }

        if(possibleBuffs.size() > 0){
            // If several entries equal the configured buff, one is chosen at random; this local
            // shadows the field, so the configured buff is not changed.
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
        ActiveBuff buff = findBuffToRemove(target);
        if(buff != null) {
            int applied = target.addArmor(-1 * shieldAmount, target.getHandView());

            // A negative return from addArmor is shown as the positive amount gained, and a
            // positive return is shown as 0.
            message = "Gained (" + (applied > 0 ? 0 : applied) * -1 + ") shield";
        } else {
            message = "No shield gained.";
        }


    }

    @Override
    public String describe(Gladiator target) {
        return "Removes the " + buffToRemove.getName() + " buff from you and shields for " + shieldAmount + ".";
    }

    @Override
    public void scale(float multiplier) {
        shieldAmount *= multiplier;
    }
}
