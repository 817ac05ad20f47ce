/*
 * Removes one randomly chosen entry equal to the stored ActiveDebuff from the owner's getEffects2
 * list. The removed entry is passed to addBuff. This effect never sets a message.
 */
package hu.sollaro.duelsrpg.effects2;

import hu.sollaro.duelsrpg.model.action.effect.base.Effect;
import hu.sollaro.duelsrpg.model.action.move.Skill;
import hu.sollaro.duelsrpg.gladiator.Gladiator;
import hu.sollaro.duelsrpg.model.perk.enemy.active.ActiveDebuff;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RemoveOwnBuffOfType extends Effect {

    /**
     * Entries are matched with equals against this exact object, not by their underlying Debuff.
     */
    ActiveDebuff buff;

    public RemoveOwnBuffOfType(ActiveDebuff buff) {
        this.buff = buff;
    }

    /**
     * Matches are collected first and removed only after the loop finishes. This way the pick is
     * uniform over all matches and the list is not edited while it is being read. Returns null
     * when nothing matches.
     */
    private ActiveDebuff removeRandomBuffOfType(Gladiator me) {
        List<ActiveDebuff> active = new ArrayList<>();
        for (ActiveDebuff activeD : me.getEffects2()) {
            if (activeD.equals(buff)) {
                active.add(activeD);
            }
        }
        if (active.size() > 0) {
            // With three matches, nextInt(3) picks index 0, 1 or 2 with equal chance.
            ActiveDebuff debuff = active.get(new Random().nextInt(active.size()));
            me.removeEffect(debuff);
            addBuff(debuff);
            return debuff;
        } else
            return null;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // The returned entry is ignored, so a miss and a hit look the same to callers.
        removeRandomBuffOfType(me);
    }

    @Override
    public void scale(float dmg) {
        /*none*/
    }

    @Override
    public String describe(Gladiator me) {
        return "Removes the " + buff.getName() + " debuff from you.";
    }

}
