/*
 * Removes at most one active buff of a given kind from the Gladiator passed as the third argument
 * of apply. removeBuffOfKind gathers that Gladiator's active charged actions and shuffles them so
 * the pick is random. It then takes the first entry whose getBuff equals the configured kind. That
 * buff goes to the inherited addBuff before it is taken off its owner, and the message is set only
 * when something was removed.
 */
package hu.sollaro.duelsrpg.effects2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.ally.Buff;
import hu.sollaro.duelsrpg.model.perk.ally.active.ActiveBuff;
import hu.sollaro.duelsrpg.model.action.move.Skill;

public class RemoveRandomBuffKind extends Effect {
    Buff buffKind;

    public RemoveRandomBuffKind(Buff buffKind) {
        this.buffKind = buffKind;
    }

    @Override
    public void apply(Skill skill, Gladiator image, Gladiator stats){
        ActiveBuff remove = removeBuffOfKind(stats, buffKind);
        if(remove != null) {
            if (remove != null) {
                message = "\nRemoving a " + buffKind.getName();
            }
        }
    }

    @Override
    public  String describe(Gladiator stats) {
        return "Removes a random " + buffKind.getName() + " from enemy.";
    }

    private ActiveBuff removeBuffOfKind(Gladiator stats, Buff removeBuffKind){
        List<ActiveBuff> allBuffs = new ArrayList();
        for(ActiveBuff buff: stats.getChargedActions()) {
            if(buff.isActive()) {
                allBuffs.add(buff);
            }
        }
        Collections.shuffle(allBuffs);
        if(allBuffs.size() > 0){
            ActiveBuff removed = null;
            // The break after the first match limits removal to one buff; if no shuffled entry
            // matches, removed stays null.
            for(ActiveBuff buff: allBuffs){
                if(buff.getBuff().equals(removeBuffKind)){
                    removed = buff;
                    addBuff(buff);
                    stats.removeBuff(buff);
                    break;
                }
            }
            return removed;
        } else {
            return null;
        }
    }

    @Override
    public void scale(float multiplier) {
    }
}
