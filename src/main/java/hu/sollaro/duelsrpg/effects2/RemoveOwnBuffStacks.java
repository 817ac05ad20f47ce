/*
 * Removes up to count ActiveDebuff entries whose Debuff equals the stored one from the owner's
 * getEffects2 list. Each one is picked at random and passed to addBuff. No message is set.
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

public class RemoveOwnBuffStacks extends Effect {

    int count;
    Debuff buff;

    public RemoveOwnBuffStacks(int count, Debuff buff) {
        this.count = count;
        this.buff = buff;
    }

    /**
     * Each call compares every entry's getDebuff() rather than the entry itself, so any stack of
     * that Debuff qualifies. The list is rescanned on every call and returns null when nothing
     * matches.
     */
    private ActiveDebuff removeRandomBuffOfTypeStack(Gladiator me) {
        List<ActiveDebuff> active = new ArrayList<>();
        for (ActiveDebuff activeD : me.getEffects2()) {
            if (activeD.getDebuff().equals(buff)) {
                active.add(activeD);
            }
        }
        if (active.size() > 0) {
            ActiveDebuff debuff = active.get(new Random().nextInt(active.size()));
            me.removeEffect(debuff);
            addBuff(debuff);
            return debuff;
        } else
            return null;
    }

    @Override
    public void apply(Skill performed_on_me, Gladiator me, Gladiator opponent) {
        // The loop runs count times without stopping early. With count 3 and two matching stacks,
        // two are removed and the third call returns null. A count of zero or less removes
        // nothing.
        for (int i = 0; i < count; i++) {
            removeRandomBuffOfTypeStack(me);
        }
    }

    @Override
    public void scale(float dmg) {
        /*none*/
    }

    @Override
    public String describe(Gladiator me) {
        // The text uses the configured count, not how many stacks were actually removed.
        return "Removes " + count + " " + buff.getName() + " from you.";
    }

}
